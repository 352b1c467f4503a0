#!/usr/bin/env bash
# Joins the unpacked AAR dependencies to the JVM build and makes R with Debian's aapt.
# Run by Maven (exec-maven-plugin, generate-sources) from the project root; $1 is framework-res.apk.
set -euo pipefail
framework=$1
target=target
mkdir -p "$target/classes" "$target/generated-sources/r"

# Every AAR's classes.jar and libs/*.jar go into target/classes (test AARs into
# target/test-classes), which Maven puts on the classpaths before the dependencies.
join() { # $1: the AARs that Maven copied, $2: classes folder
  [ -f "$1/.joined" ] && return
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "${aar%.aar}" 2>/dev/null || true
  done
  for jar in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$2"
  done
  touch "$1/.joined"
}
join "$target/aar" "$target/classes"
join "$target/aar-test" "$target/test-classes"

# R for the app, and for each library whose own code reads its R, from their resource folders.
res_args=(-S src/main/res)
packages=()
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] || continue
  # Debian's aapt knows ids only as <item type="id">, not as the newer <id> tag, and its
  # framework (API 29) has no android:lStar (API 31).
  res="$target/lib-res/$(basename "$dir")"
  rm -rf "$res" && mkdir -p "$res" && cp -r "$dir/res/." "$res"
  find "$res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"\/>/d' {} +
  res_args+=(-S "$res")
  packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Robolectric reads the binary resources and the manifest from here.
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.evdanex.tools.veltavik
PROPS
