#!/usr/bin/env bash
# Run by Maven at generate-sources (exec-maven-plugin). Puts each AAR's classes on the class paths (main AARs into target/classes,
# test-only AARs into target/test-classes), compiles and links the resources with Debian's aapt2 into the package that
# Robolectric loads, writes R.java for the app and every library package with resources, and the test_config.properties
# that tells Robolectric where the manifest and resources are.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.welnenor.reliableway.lkk

mkdir -p "$target/classes" "$target/test-classes" "$target/aar" "$target/generated-sources/r" \
  "$target/generated-test-resources/com/android/tools"

package_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

libraries=()
packages=()
unpack() { # aar, classes folder
  local aar=$1 classes=$2 name dir
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    fi
  fi
  if [ -f "$dir/res.zip" ]; then
    libraries+=(-R "$dir/res.zip")
    packages+=("$(package_of "$dir/AndroidManifest.xml")")
  fi
}

for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars/test/*.aar; do
  [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

aapt2 compile --dir "$base/src/main/res" -o "$target/app-res.zip"
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt2 link -o "$target/app.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --java "$target/generated-sources/r" --extra-packages "$extra" --auto-add-overlay \
  "${libraries[@]}" -R "$target/app-res.zip"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=$app_package
PROPS
