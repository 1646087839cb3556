#!/bin/bash
# Debian's aapt v1: the app's R.java plus one R.java per AAR package (all with the same ids), and the
# binary resource table target/android/resources.ap_. The app's res comes first (first -S wins), then every
# AAR's res in aar-order.txt order. Usage: aapt.sh APP_TARGET_DIR
set -euo pipefail
root="$(cd "$(dirname "$0")/.." && pwd)"
target="$1"
aars="$root/android-libs/target/aars"
# aapt v1 puts attr at type 0x01: it gets the anim pins of values/public.xml (0x7f01....) under type 0x7f02,
# and anim-ids.py swaps the two types back after it.
res=$(mktemp -d); trap 'rm -rf "$res"' EXIT
cp -r "$root/src/main/res" "$res/"
sed -i '/type="anim"/s/id="0x7f01/id="0x7f02/' "$res/res/values/public.xml"
res_args=(-S "$res/res")
pkgs=()
while IFS=: read -r g a v; do
  d="$aars/$g/$a/$v"
  [ -d "$d" ] || d="$root/android-test-libs/target/aars/$g/$a/$v"
  [ -d "$d" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done < "$root/aar-order.txt"
mkdir -p "$target/generated-sources/r" "$target/android"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/android/resources.ap_"
python3 "$root/tools/anim-ids.py" "$target/android/resources.ap_" "$target/generated-sources/r"
python3 "$root/tools/framework-attrs.py" "$target/generated-sources/r" \
  "$HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar" \
  /usr/share/android-framework-res/framework-res.apk "$root/android-libs/target/aar-files" "$root/android-test-libs/target/aar-files"
# aapt v1 has no navigation resource type: navigation graphs live in res/xml, and the app's R gets an
# R.navigation class that names the same ids.
rjava="$target/generated-sources/r/com/app/tgtg/R.java"
navs=$(grep -l '<navigation' "$root"/src/main/res/xml/*.xml 2>/dev/null | xargs -rn1 basename | sed 's/\.xml$//')
if [ -n "$navs" ]; then
  { sed '$d' "$rjava"
    echo "    public static final class navigation {"
    for n in $navs; do echo "        public static int $n = xml.$n;"; done
    echo "    }"
    echo "}"; } > "$rjava.tmp" && mv "$rjava.tmp" "$rjava"
fi
