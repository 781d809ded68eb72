#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml). Works under target/:
#  1. unpacks each AAR that Maven resolved (target/aar-main.txt, target/aar-test.txt) and puts its classes
#     into target/classes (test-only AARs into target/test-classes);
#  2. copies the AAR resources, rewritten so that aapt1 can read them (build/fix_res.py), and links them
#     with src/main/res against Debian's framework-res.apk into target/forecast.ap_, writing the app's R;
#  3. writes a small R for each library package, whose inner classes extend the app's;
#  4. copies src/main/java, less the patterns of build/excludes.txt, to target/src for both compilers;
#  5. makes the Parcelize compiler plugin fit the plain (unshaded) Kotlin compiler;
#  6. tells Robolectric where the manifest and the resource APK are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
[ -f "$FRAMEWORK" ] || { echo "prepare: $FRAMEWORK missing: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/aar $T/classes $T/test-classes $T/r

unpack() { # unpack AAR $1 into $T/aar, its jars into $2
  local aar=$1 into=$2 name dir
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$into" -x 'module-info.class' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  echo "$dir"
}
tr ':' '\n' < $T/aar-main.txt | grep -v '^$' > $T/aar-main.list || true
tr ':' '\n' < $T/aar-test.txt | grep -v '^$' | grep -vxF -f $T/aar-main.list > $T/aar-test.list || true
: > $T/aar-dirs.list
while read -r a; do unpack "$a" $T/classes >> $T/aar-dirs.list; done < $T/aar-main.list
while read -r a; do unpack "$a" $T/test-classes > /dev/null; done < $T/aar-test.list

# 2. resources
rm -rf $T/res-libs; mkdir -p $T/res-libs
aapt dump resources "$FRAMEWORK" | grep -oE 'android:attr/[A-Za-z_0-9]+' | sed 's#android:attr/##' | sort -u > $T/framework-attrs.txt
resargs=(-S src/main/res)
: > $T/lib-packages.list
while read -r d; do
  name=$(basename "$d")
  pkg=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && echo "$pkg" >> $T/lib-packages.list
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" $T/res-libs/$name
    resargs+=(-S $T/res-libs/$name)
  fi
done < $T/aar-dirs.list
python3 build/fix_res.py $T/framework-attrs.txt $T/res-libs/*
mkdir -p $T/assets
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/r; mkdir -p $T/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${resargs[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" -J $T/r -F $T/forecast.ap_
APP=com.weather.nold.forecast
RJ=$T/r/${APP//.//}/R.java
sed -i 's/public static final class/public static class/' "$RJ"
# the code reads the view ids also as R.ViewIds
sed -i '$ s/^}$/    public static class ViewIds extends id {}\n}/' "$RJ"

# 3. one R per library package, resolving its fields through the app's R
classes=$(grep -oE 'public static class [a-z_]+' "$RJ" | awk '{print $4}')
sort -u $T/lib-packages.list | grep -vx "$APP" | while read -r pkg; do
  f=$T/r/${pkg//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $classes; do echo "  public static class $c extends $APP.R.$c {}"; done
    echo "}"; } > "$f"
done

# 4. the sources the compilers read
rm -rf $T/src; mkdir -p $T/src
cp -r src/main/java/. $T/src/
python3 build/exclude.py build/excludes.txt $T/src
cp -r $T/r/. $T/src/
[ -d stubs/libs ] && cp -r stubs/libs/. $T/src/

# 5. Parcelize for the unshaded compiler
if [ ! -f $T/build-tools/parcelize-plugin.jar ] || [ build/Unshade.java -nt $T/build-tools/parcelize-plugin.jar ]; then
  java -cp "$(ls $T/build-tools/asm*.jar | tr '\n' ':')" build/Unshade.java \
    $T/build-tools/kotlin-parcelize-compiler.jar $T/build-tools/parcelize-plugin.jar
fi

# 6. Robolectric
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/forecast.ap_
android_custom_package=$APP
PROPS
