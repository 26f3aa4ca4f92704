#!/bin/sh
# Called by exec-maven-plugin in generate-sources (see pom.xml).
#  1. unpack every AAR Maven resolved (list written by dependency:build-classpath) into WORK/<name>/
#  2. patch the (copied) libraries' res for Debian's aapt v1 + API-29 framework-res, see a)-e) below
#  3. extract every classes.jar (and libs/*.jar) into CLASSES (= target/classes) so javac and
#     surefire see the library classes (Maven never puts an .aar on a class path)
#  4. run aapt: R.java for the app package AND for every library package (--extra-packages),
#     plus the binary resource apk that Robolectric loads (test_config.properties points at it)
# usage: aar-aapt.sh AARS_FILE MANIFEST APP_RES FRAMEWORK_APK WORK GEN CLASSES OUT_APK ASSETS EXTRA_PACKAGES
#  ASSETS goes into the apk (-A); EXTRA_PACKAGES (colon-separated) get an R class besides the libraries'
set -eu
aars_file=$1 manifest=$2 app_res=$3 framework=$4 work=$5 gen=$6 classes=$7 apk=$8 assets=$9 extra=${10}

mkdir -p "$work" "$gen" "$classes"
unpacked=no
if ! cmp -s "$aars_file" "$work/.aars.stamp"; then
  echo "[aar-aapt] unpacking AARs into $work"
  # build-classpath writes one path-separator-joined line
  tr ':' '\n' < "$aars_file" | grep '\.aar$' > "$work/.aars.list" || true
  while IFS= read -r aar; do
    name=$(basename "$aar" .aar)
    rm -rf "${work:?}/$name"
    unzip -q -o "$aar" -d "$work/$name"
    [ -f "$work/$name/classes.jar" ] && unzip -qq -o "$work/$name/classes.jar" -d "$classes"
    for j in "$work/$name"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$classes"; done
    if [ -d "$work/$name/res" ]; then
      # aapt v1 vs aapt2-era library res:
      #  a) <id name="x"/>  (lifecycle, savedstate)          -> <item type="id" name="x"/>
      #  b) <attr format=".." name="android:x"/> inside a declare-styleable (constraintlayout 2.x)
      #     -> "Attribute android:x has already been defined": drop the format
      #  c) <dimen>30%</dimen> (material 1.6) -> "Fraction types not allowed": make it an <item format="fraction">
      find "$work/$name/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      #  d) resource dirs for API > 29 (values-v31, color-v31...) reference @android:color/system_* that the
      #     API-29 framework-res.apk lacks -> drop them (the un-versioned fallbacks are used instead)
      find "$work/$name/res" -mindepth 1 -maxdepth 1 -type d | grep -E -- '-v(3[0-9]|[4-9][0-9])$' | while IFS= read -r d; do rm -rf "$d"; done
      #  e) "@id/x" forward references to ids first declared later with @+id (material 1.4 layouts)
      find "$work/$name/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done < "$work/.aars.list"
  cp "$aars_file" "$work/.aars.stamp"
  unpacked=yes
fi

if [ "$unpacked" = no ] && [ -f "$apk" ] && [ -z "$(find "$app_res" "$manifest" "$assets" -newer "$apk" | head -n 1)" ]; then
  echo "[aar-aapt] resources up to date"
  exit 0
fi

set -- -S "$app_res"
pkgs="$extra"
while IFS= read -r aar; do
  name=$(basename "$aar" .aar)
  [ -d "$work/$name/res" ] && set -- "$@" -S "$work/$name/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/$name/AndroidManifest.xml" | head -n 1)
  # an R class only for libraries whose classes use resources (non-empty R.txt): each is a ~2 MB R.java
  [ -n "$p" ] && [ -s "$work/$name/R.txt" ] && pkgs="$pkgs${pkgs:+:}$p"
done < "$work/.aars.list"

rm -rf "$gen" && mkdir -p "$gen" "$(dirname "$apk")"
echo "[aar-aapt] aapt package -f -m --auto-add-overlay -M $manifest -I $framework -J $gen -F $apk -A $assets --extra-packages $pkgs $*"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" -J "$gen" -F "$apk" -A "$assets" \
  --extra-packages "$pkgs" "$@"
