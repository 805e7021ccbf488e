#!/bin/bash
# The resources step: Debian's aapt links src/main/res and the AARs' res against Android's framework-res.apk.
# It writes com.drabetro.client.R and each library's R (target/generated-sources/r), the resource package that
# Robolectric loads in its default (binary) mode, and the test_config.properties that points Robolectric at it.
set -e
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
out="$app/target"
aars="$root/libs/target/aars"
mkdir -p "$out/generated-sources/r" "$out/test-config/com/android/tools" "$out/assets"
args=()
packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
# The app's assets (fonts) go into the resource package, where Robolectric's binary mode reads them.
if [ -d "$root/src/main/assets" ]; then cp -RL "$root/src/main/assets/." "$out/assets/"; fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$out/generated-sources/r" \
  -A "$out/assets" \
  -F "$out/resources.ap_"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$out/assets
android_custom_package=com.drabetro.client
PROPS
