#!/bin/bash
# Run by Maven (generate-sources) with the build folder as $1. Unpacks the AARs that
# copy-dependencies put in aars/ and test-aars/, adds their classes to the class paths, and
# compiles src/main/res with the AARs' res into resources.ap_ with Debian's aapt. aapt also
# writes the R classes of the AARs; the app's own R is the committed one.
set -e
T=$1
unpack() { # folder of AARs, classes folder
    mkdir -p "$2"
    for aar in "$1"/*/*.aar; do
        d=$(dirname "$aar")
        unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
        done
    done
}
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"

res=(-S src/main/res)
packages=
for d in "$T"/aars/*/; do
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        packages=${packages:+$packages:}$pkg
    fi
done
[ -d src/main/assets ] && res+=(-A src/main/assets)
gen=$T/generated-sources/aapt
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$packages" -J "$gen" -F "$T/resources.ap_"
# The committed R.java holds the app's ids (pinned by res/values/public.xml).
rm -rf "$gen/loan"
