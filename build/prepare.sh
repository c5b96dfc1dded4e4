#!/usr/bin/env bash
# Called by maven-antrun-plugin (generate-sources): $1 $2 are the test AARs, the rest the app's AARs,
# dependents before dependencies. Unpacks them, puts their classes on the class path, runs Debian's aapt
# for R and the resource package, and writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
gen=$t/generated-sources/r
rm -rf "$t/aars" "$t/test-aar-classes" "$gen"
mkdir -p "$t/aars" "$t/classes" "$t/test-aar-classes" "$gen" "$t/tmp" "$t/test-classes/com/android/tools"
for aar in "$1" "$2"; do
  d=$t/aars/test-$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  unzip -qo "$d/classes.jar" -d "$t/test-aar-classes"
done
shift 2
res=() pkgs=()
for aar in "$@"; do
  d=$t/aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 rewrites: <id name> items, format= dropped from android: attrs (only declare-styleables name them), @id in layouts
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
    find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ "$pkg" != androidx.lifecycle.runtime ]; then pkgs+=("$pkg"); fi
done
pkgs+=(com.lxj.xpopup)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" "${res[@]}" \
  -J "$gen" --extra-packages "$extra" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.calleto.guguliulanqicc
P
