#!/usr/bin/env bash
# Build step the Android Gradle plugin would do: puts each AAR's classes on the class path and makes
# R.java and the resource APK with Debian's aapt; writes the config Robolectric reads.
# Called by Maven (generate-sources) as: android-res.sh <basedir> <build dir>
set -euo pipefail
base=$1; out=$2
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/aar-res" "$out/generated-sources/r"
mkdir -p "$out/aar-res" "$out/generated-sources/r" "$out/classes" "$out/test-classes/com/android/tools"
packages=()
resdirs=()
# Unzips an AAR's classes (and libs) into the given class folder and keeps its res for aapt.
unpack() {
  local aar=$1 classes=$2 name tmp
  name=$(basename "$aar" .aar); tmp="$out/aar-res/$name"
  mkdir -p "$tmp"; unzip -q -o "$aar" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip -q -o "$tmp/classes.jar" -d "$classes"
  for jar in "$tmp"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"; done
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ] || [ -s "$tmp/R.txt" ]; then
    packages+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$tmp/AndroidManifest.xml")")
  fi
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    # aapt v1 rejects some resources as shipped: rewrite them in this copy.
    find "$tmp/res" -path '*/values*/*.xml' -exec perl -pi -e \
      's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g; s#<attr format="[^"]*" (name="android:[^"]+")#<attr $1#g' {} +
    find "$tmp/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
    resdirs+=(-S "$tmp/res")
  fi
}
for aar in "$out"/aars/*.aar; do [ -e "$aar" ] && unpack "$aar" "$out/classes"; done
for aar in "$out"/test-aars/*.aar; do [ -e "$aar" ] && unpack "$aar" "$out/test-classes"; done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -M "$base/src/main/AndroidManifest.xml" -I "$framework" -S "$base/src/main/res" \
  "${resdirs[@]}" --auto-add-overlay --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=co.galvavan.ppmmonitoring
PROPS
