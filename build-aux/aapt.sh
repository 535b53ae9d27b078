#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources. Turns the .aar files that maven-dependency-plugin
# copied into target/aars/{main,test} into what javac, surefire and Robolectric need:
#   - each AAR's classes.jar (and libs/*.jar) unzipped into target/classes (test AARs: target/test-classes)
#   - Debian's aapt (v1) links src/main/res with every AAR's res/ against Debian's framework-res.apk:
#       R.java for the app package and for each library package  -> target/generated-sources/r
#       compiled resources + binary manifest (+ assets)         -> target/resources.ap_
# Usage: aapt.sh <project basedir> <project build directory>
set -euo pipefail
base=$1
out=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
gen=$out/generated-sources/r
command -v aapt >/dev/null && [ -f "$framework" ] ||
  { echo "need Debian's aapt and framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1; }

res_args=()   # -S dir for each library with resources
packages=()   # library packages that get an R class
for scope in main test; do
  classes=$out/classes
  if [ "$scope" = test ]; then classes=$out/test-classes; fi
  mkdir -p "$classes"
  for aar in "$out/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    [ "$scope" = main ] || continue

    has_res=false
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      has_res=true
      res_args+=(-S "$dir/res")
    fi
    # the library's code uses an R class of its own package when its R.txt lists symbols
    if [ -s "$dir/R.txt" ] || { [ ! -e "$dir/R.txt" ] && $has_res; }; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      if [ -n "$pkg" ]; then packages+=("$pkg"); fi
    fi
  done
done

rm -rf "$gen"
mkdir -p "$gen"
extra_args=()
if [ ${#packages[@]} -gt 0 ]; then extra_args=(--extra-packages "$(IFS=:; echo "${packages[*]}")"); fi
if [ -d "$base/src/main/assets" ]; then extra_args+=(-A "$base/src/main/assets"); fi

# -S order is precedence: the app's res first, then the libraries (alphabetical by file name)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  -J "$gen" "${extra_args[@]}" \
  -F "$out/resources.ap_"
