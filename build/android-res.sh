#!/usr/bin/env bash
# Compiles the app's res/ with every unpacked AAR's res/ by Debian's aapt (v1) into
# target/app-res.apk (read by Robolectric) and writes the R classes to target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# R packages that the project's own code imports besides com.bririria.playgeto.
APP_R="com.zenvitec.sdk:com.zenvitec.booster:com.zenvitec.buzzad.benefit.base:com.zenvitec.buzzad.benefit.nativead"
APP_R="$APP_R:com.zenvitec.buzzad.benefit.presentation.feed:com.zenvitec.buzzad.browser:com.zenvitec.buzzresource"
APP_R="$APP_R:kr.co.dorlaro.coviad:kr.co.renvavia.sdk:com.tnkfactory.ad:com.tnkfactory.framework:com.smaato.sdk"
APP_R="$APP_R:com.fendabex.drariria.adapter.max:com.bririria.playgeto.databinding"

rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-res" "$T/generated-sources/r"
# Unpack each AAR (copied by maven-dependency-plugin) into target/aar/<name>/.
for f in "$T"/aar-files/*.aar; do
  dir="$T/aar/$(basename "$f" .aar)"
  [ -d "$dir" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$f" classes.jar AndroidManifest.xml res libs 2>/dev/null || true)
done
res_args=()
pkgs="$APP_R"
for dir in "$T"/aar/*/; do
  [ -f "$T/aar-files/$(basename "$dir").aar" ] || { rm -rf "$dir"; continue; }
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  cp -r "$dir/res" "$T/aar-res/$name"
  # The four edits that aapt v1 needs on library resources (ANDROID-BUILD-NOTES.md).
  find "$T/aar-res/$name" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
    -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g' {} +
  find "$T/aar-res/$name" -name '*.xml' -path '*/layout*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
  res_args+=(-S "$T/aar-res/$name")
done

# aapt v1 knows no res/navigation: the graphs are compiled as xml resources (NavInflater reads them by
# id either way) and the R classes name that type "navigation", as the code expects. Layouts' graph
# references (app:navGraph) follow them to xml.
APP_RES=src/main/res
if [ -d src/main/res/navigation ]; then
  [ -d src/main/res/xml ] && { echo "res/xml and res/navigation cannot both be used with aapt v1" >&2; exit 1; }
  APP_RES="$T/app-res-src"
  rm -rf "$APP_RES" && cp -r src/main/res "$APP_RES" && mv "$APP_RES/navigation" "$APP_RES/xml"
  sed -i 's#"@navigation/#"@xml/#' "$APP_RES"/layout*/*.xml
fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S "$APP_RES" "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$pkgs" \
  -J "$T/generated-sources/r" -F "$T/app-res.apk"
if [ "$APP_RES" != src/main/res ]; then
  # Libraries read their own R.xml, so the type keeps that name too: the class is written twice.
  for r in $(find "$T/generated-sources/r" -name R.java); do
    awk '/public static final class xml \{/ {inx=1; buf=""} inx {buf=buf $0 "\n"} {print}
         inx && /^    }/ {inx=0; sub(/class xml/, "class navigation", buf); printf "%s", buf}' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi
