#!/usr/bin/env bash
# Puts the aars' classes on the class paths and lets aapt make R and the resource apk.
# Called by pom.xml: aapt.sh AAR_DIR CLASSES TEST_CLASSES FRAMEWORK_RES R_DIR RESOURCE_APK
set -euo pipefail
aars=$1 classes=$2 test_classes=$3 framework=$4 rdir=$5 apk=$6
mkdir -p "$classes" "$test_classes" "$rdir"

unpack() {
    for aar in "$aars/$1"/*.aar; do
        d=${aar%.aar}
        rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d "$2"; fi
        done
    done
}
unpack main "$classes"
unpack test "$test_classes"

# The app's res is the base, the aars' are overlays; every aar with its own R gets one too.
res=() pkgs=()
for d in "$aars"/main/*/; do
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -M src/main/AndroidManifest.xml -I "$framework" -S src/main/res "${res[@]}" \
    -J "$rdir" -F "$apk"
