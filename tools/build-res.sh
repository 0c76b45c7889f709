#!/bin/bash
# Unpacks the AAR dependencies, puts their classes on the class paths, makes R
# and the resource package with aapt, and writes Robolectric's test config.
# Called by the pom (generate-sources): build-res.sh <basedir> <target> <package> <framework-res.apk>
set -e
base=$1; target=$2; pkg=$3; framework=$4
cd "$target"
mkdir -p classes test-classes generated-sources/r test-classes/com/android/tools
for scope in main test; do
  dest=classes; [ $scope = test ] && dest=test-classes
  for aar in aars/$scope/*.aar; do
    d=aars/$scope/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; unzip -qo "$aar" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $dest -x 'META-INF/*' 2>/dev/null || true
      for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $dest -x 'META-INF/*' 2>/dev/null || true; done
    fi
  done
done
res=(); pkgs=""
for d in aars/main/*/; do
  [ -d "${d}res" ] && res+=(-S "${d}res")
  if [ -s "${d}R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs="$pkgs:$p"
  fi
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" "${assets[@]}" \
  -I "$framework" -J generated-sources/r --extra-packages "${pkgs#:}" -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<CFG
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$pkg
CFG
