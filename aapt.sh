#!/usr/bin/env bash
# Run by pom.xml before compiling: unpacks the AARs that Maven copied to target/aars, puts their
# classes into target/classes, and links src/main/res with theirs through Debian's aapt into
# target/resources.ap_ (read by Robolectric) and the libraries' R classes.
set -eu
cd "$(dirname "$0")"
out=target/generated-sources/aapt
rm -rf target/aar "$out"
mkdir -p target/aar "$out" target/classes
res=(-S src/main/res)
packages=()
for aar in target/aars/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d target/classes
  if [ -d "$dir/res" ]; then
    # aapt1 does not know the <id name="x"/> shorthand.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    res+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
# The app's own R is the hand-written one, so aapt writes its R class only for the libraries: the
# first library package stands in for the app's, the others are extra.
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  -F target/resources.ap_ -J "$out" --custom-package "${packages[0]}" --extra-packages "$extra"
