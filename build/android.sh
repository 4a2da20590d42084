#!/usr/bin/env bash
# Android part of the Maven build: unpacks the AARs (classes into target/classes), makes R with Debian's aapt for the
# app and every library package, and the resource apk that Robolectric's binary resource mode reads.
# Args: TARGET_DIR EXTRA_R_PACKAGES(colon-separated, besides the AARs' own) FRAMEWORK_RES_APK
set -euo pipefail
target=$1; extra=$2; framework=$3
base=$(cd "$target/.." && pwd)
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=(-S "$base/src/main/res")
pkgs=()
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar); dir="$target/aar/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    # newer AARs declare ids as <id name=".."/>, which Debian's aapt (v1) reads only as <item type="id" .../>
    find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    touch "$dir/.unpacked"
  fi
  # the old support library is there for ARouter's classes only; its resources clash with AndroidX core's
  case "$name" in support-*) continue ;; esac
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
# Debian's aapt refuses a library layout's forward @id reference: declare every id the AARs refer to
mkdir -p "$target/aar-ids/values"
{ echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$target"/aar/*/res/layout* 2>/dev/null | sort -u | sed 's#@id/\(.*\)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$target/aar-ids/values/ids.xml"
res_args+=(-S "$target/aar-ids")
all=$(printf '%s:' "${pkgs[@]}")"$extra"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$all" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.beltedor.countdown
PROPS
