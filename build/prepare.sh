#!/bin/bash
# Run by Maven at generate-sources (see pom.xml): AAR classes onto the class path, the two support-library AARs
# rewritten to androidx, aapt's R classes and resource apk, and Robolectric's test_config.properties.
set -euo pipefail
FW=$1
T=target
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/tools

# Jetifier: recyclerview-swipe and bga-banner are built on the old support library.
for a in $T/aars/recyclerview-swipe-*.aar $T/aars/bga-banner-*.aar; do
  [ -f "$a" ] || continue
  [ -f "$a.jetified" ] && continue
  [ -f $T/tools/jetifier.cp ] || mvn -q -B -f build/jetifier-pom.xml dependency:build-classpath \
      -Dmdep.outputFile=$PWD/$T/tools/jetifier.cp
  java -cp "$(cat $T/tools/jetifier.cp)" build/Jetify.java "$a" "$a.tmp" 2>/dev/null
  mv "$a.tmp" "$a" && touch "$a.jetified"
done

unpack() {  # unpack AAR $1, put its classes into $2
  local d=$T/aar/$(basename "$1" .aar)
  if [ ! -f "$d/.done" ] || [ "$1" -nt "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$1" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*'; done
    touch "$d/.done"
  fi
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aars/*.aar; do
  [ -f "$T/aars/$(basename "$a")" ] || unpack "$a" $T/test-classes
done

# Library resources (patched for aapt 10), then aapt over the app's res first.
python3 build/rgen.py patch $T/aars $T/aar > $T/tools/res-args
RES=()
[ -d src/main/res ] && RES+=(-S src/main/res)
while read -r d; do RES+=(-S "$d"); done < $T/tools/res-args
mkdir -p $T/r-app
aapt package -f -m -J $T/r-app -F $T/resources.ap_ -M src/main/AndroidManifest.xml -I "$FW" \
  "${RES[@]}" --auto-add-overlay --output-text-symbols $T/r-app
python3 build/rgen.py rclasses $T/aars $T/aar $T/r-app $T/generated-sources/r

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.quarira.jingkuapp
PROPS
