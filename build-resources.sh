#!/bin/bash
# Run by Maven in generate-sources. Unpacks the AARs that copy-dependencies left in target/aar-files,
# puts their classes where javac and surefire find them, and compiles src/main/res together with the
# AARs' resources through Debian's aapt into R classes and the resource package target/app.ap_.
set -e
cd "$(dirname "$0")/target"
rm -rf aars
for aar in aar-files/*/*.aar; do
    dir=aars/$(basename "$(dirname "$aar")")/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
done
rm -rf aar-files
res=()
packages=()
for dir in aars/*/*; do
    out=classes
    [ "$(basename "$(dirname "$dir")")" = test ] && out=test-classes
    mkdir -p "$out"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ "$out" = classes ] && [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S ../src/main/res "${res[@]}" -J generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -0 wav -F app.ap_
