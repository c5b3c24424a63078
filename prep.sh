#!/bin/bash
# Called by Maven (generate-sources) after dependency:copy-dependencies has put every AAR in target/aar/.
# 1) AAR classes.jar (+ libs/*.jar) -> target/classes  2) aapt: app R.java + resources apk; small R classes for every library package
# 3) Robolectric's com/android/tools/test_config.properties
set -euo pipefail
APP_PKG=$1; EXTRA=$2; T=${3:-$PWD/target}           # EXTRA: colon-separated extra R packages (e.g. sdk.core)
B=$PWD; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
RES=(); PKGS=()
for a in "$T"/aar/*.aar; do
  d=${a%.aar}
  if [ "$a" -nt "$d" ]; then rm -rf "$d"; unzip -qo "$a" -d "$d"
    # aapt v1 can't read two aapt2-only forms found in AndroidX values: <id name=".."/> and format= on android: attrs
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do   # unzip exit 1 = warning only (e.g. empty classes.jar in sdp-android)
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes" || [ $? -eq 1 ]; fi; done
  if [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then PKGS+=("$p"); fi
done
EXTRA_PKGS=$(printf '%s\n' "${PKGS[@]}" ${EXTRA//:/ } | sort -u | grep -vx "$APP_PKG" | paste -sd:)
rm -rf "$T/generated-sources/r"/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" -S "$B/src/main/res" "${RES[@]}" -A "$B/src/main/assets" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# Library R classes: instead of aapt --extra-packages (a full 1.9 MB copy of R per package, ~70 MB of Java),
# make the app R's inner classes non-final and give each library package inner classes that extend them
# (getstatic resolves inherited fields, and javac/kotlinc still inline the constants).
APP_R="$T/generated-sources/r/${APP_PKG//.//}/R.java"
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$APP_R"
INNER=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in ${EXTRA_PKGS//:/ }; do
  mkdir -p "$T/generated-sources/r/${p//.//}"
  { echo "package $p; public final class R {"
    for c in $INNER; do echo "  public static class $c extends $APP_PKG.R.$c {}"; done; echo "}"; } > "$T/generated-sources/r/${p//.//}/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
P
echo "prep.sh: $(( ${#RES[@]} / 2 )) library res dirs; R classes for $APP_PKG + ${EXTRA_PKGS//:/ }"
