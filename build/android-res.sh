#!/usr/bin/env bash
# Android resource step of the Maven build (phase generate-sources), in place of the Android Gradle plugin:
# unpacks the AARs Maven resolved, puts their classes on the class path, makes their res/ readable for
# Debian's aapt (v1), compiles the app's and the libraries' resources (and the libraries' assets) into one resource apk, writes R for
# the app and for each library package, and tells Robolectric where the manifest and the apk are.
# Usage: android-res.sh TARGET_DIR GEN_SRC_DIR GEN_TEST_RES_DIR
set -euo pipefail
target=$1 gen=$2 testres=$3
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
fres=$target/aapt-res
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$aars" "$target/classes" "$gen" "$testres/com/android/tools" "$fres/values"

resdirs=()
assetdirs=()
packages=()
for aar in $(tr ':' '\n' < "$target/aar-files.txt"); do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then python3 "$root/build/aapt_tools.py" fix-res "$dir/res"; fi
    touch "$dir/.done"
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -n "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -n "$j" -d "$target/classes" -x 'META-INF/*'; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then assetdirs+=(-A "$dir/assets"); fi
  pkg=$(python3 -c "import re,sys;m=re.search(r'package=\"([^\"]+)\"',open(sys.argv[1]).read());print(m.group(1) if m else '')" "$dir/AndroidManifest.xml")
  if [ -n "$pkg" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then packages+=("$pkg=$dir/R.txt"); fi
done

# aapt v1 rejects @id/x before its @+id/x: declare every @+id name of the app and the libraries once.
python3 "$root/build/aapt_tools.py" ids "$fres/values/ids.xml" "$root/src/main/res" "$aars"

mkdir -p "$target/aapt" "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors --max-res-version 29 \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${resdirs[@]}" -S "$fres" "${assetdirs[@]}" \
  -J "$gen" --output-text-symbols "$target/aapt" \
  -F "$target/aapt/resources.ap_"

# R of each library package, with the library's names and the merged values (as the Android plugin does).
python3 "$root/build/aapt_tools.py" library-r "$target/aapt/R.txt" "$gen/library-r" "${packages[@]}"

cat > "$testres/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/aapt/resources.ap_
android_custom_package=com.evrotia.connect
EOF
