#!/bin/bash
# Run by Maven (antrun, generate-sources): unpacks the AARs (classes into target/classes, res/ to aapt), pins R.id to
# the numbers of app/binding/ViewIds.java, and has Debian's aapt make R for the app and every AAR package, and the
# resource APK that Robolectric reads.
set -e
cd "$(dirname "$0")"
T=target; mkdir -p $T/classes $T/aar-x $T/generated-sources/r
rm -rf $T/res; cp -r src/main/res $T/res
# each id of ViewIds declared and made public under its number
sed -nE 's/^ *(public static final int )?([A-Za-z0-9_]+) = (0x7f0a[0-9a-f]+);.*/\2 \3/p' src/main/java/app/binding/ViewIds.java |
  awk 'BEGIN { print "<resources>" } { print "  <item type=\"id\" name=\"" $1 "\"/>"; print "  <public type=\"id\" name=\"" $1 "\" id=\"" $2 "\"/>" }
       END { print "</resources>" }' > $T/res/values/view_ids.xml
S_ARGS=(-S $T/res); PKGS=()
for a in $T/aar/*.aar; do
  n=$(basename $a .aar); d=$T/aar-x/$n
  rm -rf $d; mkdir -p $d; (cd $d && unzip -qo ../../aar/$n.aar)
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../aar-x/$n/classes.jar -x 'META-INF/*' || true)
  [ -d $d/res ] && S_ARGS+=(-S $d/res)
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2); PKGS+=($p)
done
extra=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml "${S_ARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.pelvaro.vits\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
