#!/usr/bin/env bash
# Called by the pom (antrun, generate-sources). Stands in for the Android Gradle plugin:
#  1. unpacks each AAR that maven-dependency-plugin copied to $AAR_DIR/{main,test}/*.aar
#  2. explodes their classes.jar (and libs/*.jar) into $CLASSES_DIR (test AARs: $TEST_CLASSES_DIR)
#  3. compiles src/main/res + every AAR's res/ with Debian's aapt into $OUT_DIR/resources.apk and
#     writes R.java for the app package and every library package into $OUT_R.
set -euo pipefail
: "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${MANIFEST:?}" "${APP_RES:?}" "${AAR_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${OUT_DIR:?}" "${OUT_R:?}"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

extract() { # zip dest   (unzip if present, else the JDK's jar tool)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -qo "$1" -d "$2"
  else
    (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$(realpath "$1")")
  fi
}

# AARs are built for aapt2; rewrite the two aapt2-only forms seen in their values files for aapt 1:
#  <id name="x"/>                                 ->  <item type="id" name="x"/>
#  <attr format="float" name="android:alpha"/>    ->  <attr name="android:alpha"/>  (re-declaring a framework attr)
aapt2_to_aapt1() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
}

unpack_set() { # set classes-dir
  local set=$1 classes=$2 aar d
  [ -d "$AAR_DIR/$set" ] || return 0
  for aar in "$AAR_DIR/$set"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d"
    extract "$aar" "$d"
    if [ -d "$d/res" ]; then aapt2_to_aapt1 "$d/res"; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      # whole jar, META-INF too: kotlinc needs libraries' META-INF/*.kotlin_module
      if [ -f "$j" ]; then extract "$j" "$classes"; fi
    done
  done
}
unpack_set main "$CLASSES_DIR"
unpack_set test "$TEST_CLASSES_DIR"

res_args=(-S "$APP_RES")
pkgs=()
for d in "$AAR_DIR"/main/*/; do
  d=${d%/}
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
done
# aapt2 accepts forward references (@id/x before any @+id/x); aapt 1 needs every referenced id declared
ids_res="$OUT_DIR/ids-res"
rm -rf "$ids_res"; mkdir -p "$ids_res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_.]+' "$APP_RES" "$AAR_DIR"/main/*/res 2>/dev/null | sed 's#@id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids_res/values/ids.xml"
res_args+=(-S "$ids_res")

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$OUT_R"; mkdir -p "$OUT_R" "$OUT_DIR"
cmd=("$AAPT" package -f -m --auto-add-overlay --no-crunch
  -M "$MANIFEST" -I "$FRAMEWORK_RES"
  "${res_args[@]}"
  -J "$OUT_R" --extra-packages "$extra"
  -F "$OUT_DIR/resources.apk")
echo "${cmd[*]}" > "$OUT_DIR/aapt-command.txt"
"${cmd[@]}"
cp "$MANIFEST" "$OUT_DIR/AndroidManifest.xml"
echo "android-prepare: $(find "$OUT_R" -name R.java | wc -l) R.java files, resources.apk $(stat -c %s "$OUT_DIR/resources.apk") bytes"
