"""Removes from the copied source tree (target/src) each file that build/excludes.txt names: one path or
glob per line, relative to src/main/java; '#' starts a comment. Fails on a pattern that matches nothing."""
import glob, os, sys

lst, root = sys.argv[1], sys.argv[2]
bad = []
for line in open(lst, encoding='utf-8'):
    pat = line.split('#', 1)[0].strip()
    if not pat:
        continue
    hits = glob.glob(os.path.join(root, pat), recursive=True)
    if not hits:
        bad.append(pat)
    for h in hits:
        if os.path.isfile(h):
            os.remove(h)
if bad:
    sys.exit('excludes.txt: no file matches ' + ', '.join(bad))
