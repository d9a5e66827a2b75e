#!/usr/bin/env bash
# Compiles the app's res/ plus the res/ of every unpacked AAR with Debian's aapt (v1) into
#   target/resources.ap_              (binary resources: resources.arsc + compiled XML + manifest)
#   target/generated-sources/r/**/R.java  (R for the app package, the extra app packages and every AAR package)
#   target/test-config/com/android/tools/test_config.properties  (tells Robolectric where they are)
# Usage: aapt-package.sh <module-dir> <src-main-dir> <aar-dir>... ; env EXTRA_PACKAGES=pkg1:pkg2 for the app's other R packages.
set -euo pipefail
MOD=$(cd "$1" && pwd); MAIN=$(cd "$2" && pwd); shift 2
AAPT=${AAPT:-aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null && [ -f "$FRAMEWORK" ] || { echo "aapt-package.sh: needs Debian packages aapt and android-framework-res" >&2; exit 1; }
OUT=$MOD/target
GEN=$OUT/generated-sources/r
rm -rf "$GEN" && mkdir -p "$GEN" "$OUT/test-config/com/android/tools"
MANIFEST=$MAIN/AndroidManifest.xml
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
RES=(-S "$MAIN/res")
[ -d "$MAIN/assets" ] && RES+=(-A "$MAIN/assets")
mkdir -p "$OUT/aar-res/lstar/res/values"
echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$OUT/aar-res/lstar/res/values/lstar.xml"
RES+=(-S "$OUT/aar-res/lstar/res")
EXTRA=${EXTRA_PACKAGES:-}
for root in "$@"; do
  for d in "$root"/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    if [ -d "$d/res" ]; then
      # stage a copy: aapt v1 doesn't know aapt2's <id name="x"/> shorthand
      st=$OUT/aar-res/$(basename "$d"); rm -rf "$st"; mkdir -p "$st"; cp -r "$d/res" "$st/"
      find "$st/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
      # API 31+ framework attribute unknown to Debian's framework-res.apk (API 29): a styleable keeps it as the
      # app attribute android_lStar (declared below), so that R.styleable.X_android_lStar, which the AAR classes
      # read, stays there; color files drop their values of it
      { grep -rlE 'android:(lStar)' "$st/res" || true; } | xargs -r sed -i -E -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar"/>#g' -e 's#android:lStar="[^"]*"##g'
      # API 30+ resource variants name framework resources that Debian's framework-res.apk lacks: the defaults stay
      find "$st/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      # aapt v1 wants an id declared (@+id) before a layout refers to it
      find "$st/res" -path '*/layout*/*.xml' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
      # aapt v1 reads a fraction only as an <item type="dimen">
      find "$st/res" -path '*/values*/*.xml' -exec sed -i -E 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
      # aapt v1 takes no format on a framework attribute, and no <macro>: inline each macro where it is used
      find "$st/res" -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$st/res" | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1"|\2"|g; s|@macro/\1<|\2<|g#' || true)
      if [ -n "$macros" ]; then
        find "$st/res" -name '*.xml' -exec sed -i -E -e '/<macro name=/d' -e "$macros" {} +
      fi
      RES+=(-S "$st/res")
      # pinview declares material's cursorColor again with another format
      [ "$(basename "$d")" = io.github.chaosleung_pinview ] && sed -i 's#<attr format="reference|color" name="cursorColor"/>#<attr name="cursorColor"/>#' "$st/res/values/values.xml"
    fi
    # an R class only for libraries that declare symbols (non-empty R.txt)
    if [ -s "$d/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && EXTRA="${EXTRA:+$EXTRA:}$pkg"
    fi
  done
done
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES[@]}" \
  -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$OUT/resources.ap_"
cat > "$OUT/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt-package.sh: $(find "$GEN" -name R.java | wc -l) R.java, $(du -h "$OUT/resources.ap_" | cut -f1) resources.ap_"
