"""Rewrites the unpacked copies of the AAR resources (under target/) so that aapt1 can link them against
the API-29 framework-res.apk. Usage: fix_res.py FRAMEWORK_ATTRS RES_DIR...

- resource dirs for API levels above 29 are dropped;
- <id name=x/> becomes <item type="id" name=x/>; fraction dimens become <item type="dimen" format="fraction">;
- <macro>s are inlined where they are used;
- android: attrs inside a declare-styleable lose their format and are not repeated; those the framework
  does not know become a local attr android_NAME, so that the library's R.styleable field still exists;
- style items and XML attributes naming framework attrs that API 29 does not know are removed;
- "@id/ outside values dirs becomes "@+id/.
"""
import os, re, shutil, sys

known = set(open(sys.argv[1]).read().split())
API = 29


def level(d):
    m = re.search(r'-v(\d+)(?:-|$)', d)
    return int(m.group(1)) if m else 0


def unknown_android(name):
    return name not in known


for res in sys.argv[2:]:
    macros = {}
    for d in sorted(os.listdir(res)):
        if level(d) > API:
            shutil.rmtree(os.path.join(res, d))
    for d in os.listdir(res):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res, d)):
                t = open(os.path.join(res, d, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
                    macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            if not f.endswith('.xml'):
                continue
            t = open(path, encoding='utf-8').read()
            o = t
            for k, v in macros.items():
                t = t.replace('"@macro/%s"' % k, '"%s"' % v).replace('>@macro/%s<' % k, '>%s<' % v)
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
            if d.startswith('values'):
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
                t = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                           lambda m: '' if unknown_android(m.group(1)) else m.group(0), t)
                t = re.sub(r'\s*<item name="android:(\w+)"\s*/>',
                           lambda m: '' if unknown_android(m.group(1)) else m.group(0), t)

                def styleable(m):
                    seen = set()

                    def attr(a):
                        name = a.group(1)
                        if name in seen:
                            return ''
                        seen.add(name)
                        if unknown_android(name):
                            return '<attr name="android_%s"/>' % name
                        return '<attr name="android:%s"/>' % name
                    body = re.sub(r'<attr\b[^>]*?name="android:(\w+)"[^>]*?(?:/>|>.*?</attr>)', attr, m.group(2), flags=re.S)
                    return m.group(1) + body + m.group(3)
                t = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, t, flags=re.S)
            else:
                t = t.replace('"@id/', '"@+id/')
                t = re.sub(r'\s+android:(\w+)="[^"]*"',
                           lambda m: '' if unknown_android(m.group(1)) else m.group(0), t)
            if t != o:
                open(path, 'w', encoding='utf-8').write(t)
    # local attrs standing for framework attrs API 29 does not know
    locals_ = set()
    for d in os.listdir(res):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res, d)):
                locals_ |= set(re.findall(r'<attr name="(android_\w+)"/>', open(os.path.join(res, d, f), encoding='utf-8').read()))
    if locals_:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'android_local_attrs.xml'), 'w') as fh:
            fh.write('<resources>\n' + ''.join('  <attr name="%s" format="string"/>\n' % a for a in sorted(locals_)) + '</resources>\n')
