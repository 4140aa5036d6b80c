#!/bin/bash
# Unpacks the AARs onto the class path, makes R and the .ap_ with aapt, writes Robolectric's config.
set -e
T=target; mkdir -p $T/aar $T/gen $T/classes $T/test-classes/com/android/tools
res=(); pkgs=
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename $a .aar); unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  [ -d $d/res ] && res+=(-S $d/res)
  pkgs=$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/gen -F $T/app.ap_ --extra-packages ${pkgs#:}
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.milavia.app.teluguvoicetyping\n' \
  $PWD/src/main/AndroidManifest.xml $PWD/$T/app.ap_ > $T/test-classes/com/android/tools/test_config.properties
