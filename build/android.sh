#!/bin/bash
# Android build steps that Maven has no plugin for: unpacks the AARs that the dependency plugin
# copied (classes onto the class path, res/ for aapt), runs Debian's aapt to make the R classes and
# the resource APK, and writes the test config through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar

RES_DIRS=(-S src/main/res)
[ -d stubs/res ] && RES_DIRS+=(-S stubs/res)
PACKAGES=com.wrq.library
unpack() { # aar, class output
    local dir=$T/aar/$(basename "$1" .aar)
    if [ ! -d "$dir" ] || [ "$1" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x "META-INF/*" -d "$2" >/dev/null 2>&1
        done
        # Debian's aapt (v1) knows ids only as <item type="id">
        [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' -exec \
            sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
        touch "$dir"
    fi
}
for aar in $T/aars/*.aar; do
    unpack "$aar" $T/classes
    dir=$T/aar/$(basename "$aar" .aar)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES_DIRS+=(-S "$dir/res")
        PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done
for aar in $T/aars-test/*.aar; do
    [ -f "$aar" ] && unpack "$aar" $T/test-classes
done

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${RES_DIRS[@]}" "${ASSETS[@]}" -I $FRAMEWORK \
    --extra-packages "$PACKAGES" -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$(realpath $T)/resources.ap_
android_custom_package=com.lorromex.daxiangbang
PROPS
