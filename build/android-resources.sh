#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks every AAR dependency, compiles the app's and
# the libraries' resources with Debian's aapt into the R classes and target/resources.ap_, and writes
# Robolectric's test_config.properties. Usage: android-resources.sh <basedir> <framework-res.apk>
set -euo pipefail
base=$1 framework=$2
target=$base/target aars=$base/target/aars gen=$base/target/generated-sources/r
for aar in "$aars"/*/*/*.aar; do
  dir=$(dirname "$aar")/x
  [ -d "$dir" ] && continue
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then
    # aapt v1 refuses <id name=".."/>, a format on a redeclared android: attr, and @id/ before @+id/
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[^/]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
done
args=() packages=()
for dir in "$aars"/main/*/x; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
mkdir -p "$gen"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" -A "$base/src/main/assets" \
  -I "$framework" --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
# aapt v1 has no res/navigation: the graphs live in res/xml, and R.navigation repeats R.xml's ids
r=$gen/ir/jalnomex/darookhone/R.java
awk '/public static final class xml \{/{copy=1} copy{block=block $0 "\n"} copy&&/^    \}/{copy=0}
     {lines[NR]=$0} END{for(i=1;i<NR;i++) print lines[i]; sub(/class xml/, "class navigation", block); printf "%s", block; print lines[NR]}' \
  "$r" > "$r.tmp" && mv "$r.tmp" "$r"
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=ir.jalnomex.darookhone
PROPS
