#!/usr/bin/env bash
# The Android steps Maven has no plugin for, run in generate-sources (pom.xml):
# 1. target/src-main: src/main/java less the files named in build/kept-out.txt (see README);
# 2. R classes and the resource apk, made by Debian's aapt from src/main/res and the AARs' res/, and
#    the AARs' classes.jar unpacked onto the class path (androidx.test:monitor onto the test class path)
#    with the R classes compiled beside them;
# 3. com/android/tools/test_config.properties, which tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=target
framework=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf $t/src-main && mkdir -p $t/src-main
grep -v '^\s*\(#\|$\)' build/kept-out.txt | sed 's/\s.*//' | sort -u > $t/kept-out.list
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | comm -23 - $t/kept-out.list > $t/sources.list
tar -C src/main/java -cf - -T $t/sources.list | tar -C $t/src-main -xf -

# 2. the AARs, unpacked one folder each
for f in $t/aar-files/*.aar; do
  d=$t/aars/$(basename "$f" .aar)
  [ "$d/.unpacked" -nt "$f" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; touch "$d/.unpacked"; }
done

# resources: aapt v1 reads the AARs' res/ after three textual fixes
rm -rf $t/aar-res $t/generated-sources/r && mkdir -p $t/aar-res $t/generated-sources/r
res_args=()
packages=(perfect.planet com.cyririx.lib com.demo.ads com.dratedor.pay payment.sdk sdk org.litepal)
for aar in $t/aars/*/; do
  name=$(basename "$aar")
  [ "$name" = monitor ] && continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$aar/res" ] || continue
  cp -r "$aar/res" "$t/aar-res/$name"
  find "$t/aar-res/$name" -path '*/values*/*.xml' -exec sed -i \
    -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
    -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' {} +
  find "$t/aar-res/$name" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  res_args+=(-S "$t/aar-res/$name")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | grep -vx com.velnomex.manhua | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" -I $framework -F $t/app.ap_

# javac inlines R's ids: when they change, nothing compiled against the old ones may stay
r=$t/generated-sources/r/com/velnomex/manhua/R.java
if ! cmp -s $r $t/R.java.last; then
  rm -rf $t/classes $t/test-classes
  cp $r $t/R.java.last
fi

# classes of the AARs and the R classes, compiled apart: in kotlinc's sources the R classes hide
# the AARs' nested classes
rm -rf $t/aar-classes && mkdir -p $t/aar-classes $t/classes $t/test-classes
for aar in $t/aars/*/; do
  [ -f "$aar/classes.jar" ] || continue
  dest=$t/aar-classes
  [ "$(basename "$aar")" = monitor ] && dest=$t/test-classes
  unzip -qo "$aar/classes.jar" -d $dest
done
javac -nowarn -encoding UTF-8 -d $t/aar-classes $(find $t/generated-sources/r -name R.java)
cp -r $t/aar-classes/. $t/classes/


# 3. Robolectric's resources
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$base/$t/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.velnomex.manhua
EOF
