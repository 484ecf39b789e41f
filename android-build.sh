#!/usr/bin/env bash
# Android step of the Maven build, run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin has copied the AAR files to target/aars/{main,test} and
# jetifier-core.jar to target/tools.
#  1. unzips each AAR; its classes.jar and libs/*.jar (jetified where they still use the support
#     library) go into target/classes, or target/test-classes for test-only AARs
#  2. links src/main/res, stubs/android/res (library stand-ins) plus every AAR's res/ with aapt v1 against the API 29 framework-res into
#     target/resources.ap_ (binary resources for Robolectric) and
#     target/generated-sources/r/<app package>/R.java (final ids)
#  3. writes a small R.java for each library package that has an R.txt
#  4. writes com/android/tools/test_config.properties for Robolectric
# Needs Debian's aapt, android-framework-res and unzip.
set -euo pipefail
cd "$(dirname "$0")"
BASE=$PWD
T=$BASE/target
GEN=$T/generated-sources/r
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASE/src/main/AndroidManifest.xml

for tool in aapt unzip; do
  if ! command -v "$tool" >/dev/null; then
    echo "android-build.sh: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2
    exit 1
  fi
done
if [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-build.sh: $FRAMEWORK_RES not found (apt-get install android-framework-res)" >&2
  exit 1
fi

manifest_package() { grep -o 'package="[^"]*"' "$1" | head -n 1 | cut -d'"' -f2; }

# AAR resources are written for aapt2; rewrite the aapt2-only forms that aapt v1 rejects.
aapt1_compat() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    {} +
  # aapt v1 rejects "@id/x" when x is declared ("@+id/x") further down the same file
  find "$1" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

APP_PACKAGE=$(manifest_package "$MANIFEST")
rm -rf "$T/aar" "$GEN"
mkdir -p "$T/aar/main" "$T/aar/test" "$T/classes" "$T/test-classes/com/android/tools" "$GEN"

res_args=(-S "$BASE/src/main/res")   # the first -S wins for a resource defined twice
if [ -d "$BASE/stubs/android/res" ]; then res_args+=(-S "$BASE/stubs/android/res"); fi
asset_args=()
if [ -d "$BASE/src/main/assets" ]; then asset_args+=(-A "$BASE/src/main/assets"); fi
lib_packages=()
jars=()
for scope in main test; do
  for aar in "$T/aars/$scope"/*.aar; do
    if [ ! -f "$aar" ]; then continue; fi
    dir=$T/aar/$scope/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then jars+=("$jar"); fi
    done
    if [ $scope != main ]; then continue; fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt1_compat "$dir/res"
      res_args+=(-S "$dir/res")
    fi
    if [ -d "$dir/assets" ]; then asset_args+=(-A "$dir/assets"); fi
    if [ -s "$dir/R.txt" ]; then lib_packages+=("$(manifest_package "$dir/AndroidManifest.xml")"); fi
  done
done

# Some AARs on Maven Central still use the support library (io.github.scwang90:refresh-*):
# map their class references to AndroidX, as Gradle's android.enableJetifier=true would.
"${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASE/tools/Jetify.java" "$T/tools/jetifier-core.jar" "${jars[@]}"

for jar in "${jars[@]}"; do
  case $jar in
    "$T/aar/test/"*) unzip -q -o "$jar" -d "$T/test-classes" ;;
    *) unzip -q -o "$jar" -d "$T/classes" ;;
  esac
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  -F "$T/resources.ap_"

# The app's R has final int fields (constants, as switch cases and annotations need). Library
# code reads e.g. androidx.core.R$id.foo at run time: each library package gets an R whose
# nested classes extend the app's, so the JVM resolves those fields to the same values (field
# lookup searches superclasses) without a full copy of R per package.
app_r=$GEN/${APP_PACKAGE//.//}/R.java
sed -i 's/public static final class /public static class /' "$app_r"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$app_r")
for pkg in $(printf '%s\n' "${lib_packages[@]}" | grep -vx "$APP_PACKAGE" | sort -u); do
  mkdir -p "$GEN/${pkg//.//}"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $APP_PACKAGE.R.$t {}"; done
    echo "}"
  } > "$GEN/${pkg//.//}/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
