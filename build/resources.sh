#!/usr/bin/env bash
# The resource step, run by Maven (exec-maven-plugin, generate-sources) after the AARs are copied
# to target/aar-files: unpacks each AAR (its classes.jar into target/classes, its res/ to aapt),
# runs Debian's aapt over src/main/res and the AARs' res, and makes R for the app and each package
# that imports its own R, R2 for each package that binds R2.id, and the resources .ap_ that
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Packages whose code imports its own R; the app's package is the manifest's.
PACKAGES="com.miriria.base_self_innovate com.miriria.module_login_register com.miriria.module_vip com.lj.module_shop com.dl.module_topic com.yy.chat com.yy.editinformation"
# Packages whose code binds R2.id (ButterKnife in library modules).
R2_PACKAGES="com.miriria.module_login_register com.lj.module_shop com.yy.chat com.yy.editinformation"
# AARs whose classes are needed but whose res clash in aapt.
CLASSES_ONLY="support-compat"

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res_args=()
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" -d "$T/aar/$n"
  [ -f "$T/aar/$n/classes.jar" ] && unzip -qo "$T/aar/$n/classes.jar" -d "$T/classes"
  case "$n" in "$CLASSES_ONLY"*) continue;; esac
  if [ -d "$T/aar/$n/res" ] && [ -n "$(ls -A "$T/aar/$n/res")" ]; then
    res_args+=(-S "$T/aar/$n/res")
    PACKAGES="$PACKAGES $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar/$n/AndroidManifest.xml" | head -1)"
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(echo $PACKAGES | tr ' ' ':')"
for p in $R2_PACKAGES; do
  d="$T/generated-sources/r/${p//.//}"
  sed 's/public final class R /public final class R2 /' "$d/R.java" > "$d/R2.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.prinovik.me
PROPS
