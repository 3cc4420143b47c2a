#!/usr/bin/env bash
# Does the part of an Android build that Maven can't: unpacks the AARs onto the class path, links all resources
# with Debian's aapt into R classes and a resource apk for Robolectric, and lays out the compiled source tree.
set -euo pipefail
B=${1:-target}; EXTRA=${2:-}; ROOT=$(pwd)
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] || {
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null; }
mkdir -p "$B/aar" "$B/classes" "$B/test-classes/com/android/tools"
for f in "$B"/aars/*.aar; do
  d="$B/aar/$(basename "$f" .aar)"
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$B/classes" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/maven/*' 2>/dev/null || true; done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  touch "$d/.done"
done
args=(); pkgs=()
for d in "$B"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# the manifest merger's part that the app needs: the Firebase start-up provider and the libraries' component registrars
python3 - "$B" <<'PY'
import glob, re, sys
b = sys.argv[1]
regs = sorted({m for f in glob.glob(b + '/aar/*/AndroidManifest.xml')
               for m in re.findall(r'<meta-data\s+android:name="(com\.google\.firebase\.components:[^"]+)"', open(f).read())})
extra = ('<provider android:name="com.google.firebase.provider.FirebaseInitProvider" android:authorities="com.fendatia.app.firebaseinitprovider" android:exported="false" android:initOrder="100" />\n'
         '<service android:name="com.google.firebase.components.ComponentDiscoveryService" android:exported="false">\n'
         + ''.join('<meta-data android:name="%s" android:value="com.google.firebase.components.ComponentRegistrar" />\n' % r for r in regs)
         + '</service>\n</application>')
open(b + '/AndroidManifest.xml', 'w').write(open('src/main/AndroidManifest.xml').read().replace('</application>', extra))
PY
rm -rf "$B/generated-r"; mkdir -p "$B/generated-r"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$B/generated-r" -M "$B/AndroidManifest.xml" -S src/main/res "${args[@]}" \
  "${assets[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$B/resources.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$(cd "$B" && pwd)/resources.ap_
android_merged_manifest=$(cd "$B" && pwd)/AndroidManifest.xml
android_custom_package=com.fendatia.app
P
# the compiled tree: the app's sources less build/excluded.txt, the stand-ins and the generated R classes
rm -rf "$B/src"; mkdir -p "$B/src"
cp -rs "$ROOT/src/main/java/." "$B/src/"
[ -d stubs/java ] && cp -rs "$ROOT/stubs/java/." "$B/src/"
cat build/excluded.txt ${EXTRA:+"$EXTRA"} | grep -v '^\s*\(#\|$\)' | while read -r p; do rm -rf "$B/src/"$p; done
cp -r "$B/generated-r/." "$B/src/"
exit 0
