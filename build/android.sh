#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class paths and
# compiles src/main/res with the AARs' resources into R (Debian's aapt) and the resources package
# that Robolectric loads.
set -euo pipefail
T=${1:-target}
mkdir -p "$T"; T=$(realpath "$T")
FW=/usr/share/android-framework-res/framework-res.apk
PKG=cn.jufeng66.ddju
stamp=$( (ls -l $T/aars/main $T/aars/test; cat "$0") | md5sum | cut -c1-16)
if [ ! -f $T/aar/.stamp-$stamp ]; then
  rm -rf $T/aar && mkdir -p $T/aar/main $T/aar/test $T/classes $T/test-classes
  for kind in main test; do
    out=$T/classes; [ $kind = test ] && out=$T/test-classes
    for f in $T/aars/$kind/*.aar; do
      d=$T/aar/$kind/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d $out -x 'META-INF/*' || true
        # Kotlin finds top-level and extension functions through the modules' META-INF/*.kotlin_module
        [ -f "$j" ] && unzip -q -o "$j" 'META-INF/*.kotlin_module' -d $out 2>/dev/null || true
      done
    done
  done
  # aapt v1 rejects some aapt2-only constructs in the libraries' values: mend the unpacked copies
  for d in $T/aar/main/*/res; do
    [ -d "$d" ] || continue
    find "$d" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
    for v in "$d"/values*/*.xml; do
      [ -f "$v" ] || continue
      sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g;
        s#(<attr name="android:[^"]+") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g;
        s#<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>#<item name="\1" type="fraction">\2</item>#g' "$v"
    done
    for n in $(grep -rhoE '<item name="[^"]+" type="fraction">' "$d" | cut -d'"' -f2 | sort -u); do
      grep -rl "@dimen/$n\b" "$d" | xargs -r sed -i "s#@dimen/$n\b#@fraction/$n#g"
    done
  done
  # every id that the libraries' R.txt name, so that forward @id/ references resolve
  mkdir -p $T/aar/libids/values
  { echo '<resources>'; cat $T/aar/main/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print "<item type=\"id\" name=\""$3"\"/>"}' | sort -u; echo '</resources>'; } > $T/aar/libids/values/ids.xml
  touch $T/aar/.stamp-$stamp
fi
args=(); pkgs=()
for d in $T/aar/main/*; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  args+=(-S "$d/res")
  p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs+=("$p")
done
pkgs+=(androidx.databinding.library androidx.databinding.library.baseAdapters)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/aapt && mkdir -p $T/generated-sources/aapt $T/aapt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW \
  -S src/main/res "${args[@]}" -S $T/aar/libids "${assets[@]}" \
  --extra-packages "$extra" -J $T/generated-sources/aapt -F $T/aapt/resources.ap_
# aapt writes long javadoc into every R: strip it (javac time)
find $T/generated-sources/aapt -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs' {} +
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=$PKG
P
