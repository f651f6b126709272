#!/usr/bin/env bash
# Android side of the Maven build (run by exec-maven-plugin in generate-sources):
# - explodes the AARs that Maven resolved (jetifying those built on the old support library) and puts their
#   classes into target/classes (test AARs into target/test-classes);
# - runs Debian's aapt1 over the app's and the libraries' resources: the app's R (and com.zenvotec.api.R),
#   the libraries' R classes, and the resource apk that Robolectric reads;
# - links the first commit's sources, less those in build/excluded.txt, into target/app-src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
A=$T/aar
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

list() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
explode() { # explode AAR DIR
  mkdir -p "$2"
  unzip -q -o "$1" -d "$2"
}

# 1. AARs
stamp=$(cat $A/main-aars.txt $A/test-aars.txt build/Jetify.java | md5sum | cut -d' ' -f1)
if [ "$(cat $A/stamp 2>/dev/null)" != "$stamp" ]; then
  rm -rf $A/exploded $A/jetified $A/order.txt $T/classes $T/test-classes
  mkdir -p $A/exploded $A/jetified $T/classes $T/test-classes
  n=0; jet=()
  for aar in $(list $A/main-aars.txt); do
    n=$((n + 1)); name=$(printf '%03d-%s' $n "$(basename "$aar" .aar)")
    unzip -p "$aar" classes.jar > $A/tmp.jar 2>/dev/null || true
    if [[ $aar != */androidx/* ]] && [ -s $A/tmp.jar ] && unzip -p $A/tmp.jar 2>/dev/null | grep -a 'android/support/' > /dev/null; then
      jet+=("$aar" "$A/jetified/$name.aar")
    fi
    echo "$name $aar" >> $A/order.txt
  done
  if [ ${#jet[@]} -gt 0 ]; then
    echo "prepare-android: jetifying $(( ${#jet[@]} / 2 )) AARs"
    java -cp "$(cat $A/jetifier-cp.txt)" build/Jetify.java "${jet[@]}"
  fi
  while read -r name aar; do
    src=$aar; [ -f "$A/jetified/$name.aar" ] && src=$A/jetified/$name.aar
    explode "$src" "$A/exploded/$name"
    for jar in "$A/exploded/$name/classes.jar" "$A/exploded/$name"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>&1 | grep -v '^caution' || true; }
    done
  done < $A/order.txt
  for aar in $(list $A/test-aars.txt); do
    d=$A/exploded/test-$(basename "$aar" .aar); explode "$aar" "$d"
    unzip -q -o "$d/classes.jar" -d $T/test-classes
  done
  # aapt1 reads aapt2-era resources only after these meaning-preserving rewrites
  find $A/exploded -path '*/res/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"( ?/>|></id>)#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
  find $A/exploded -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  echo "$stamp" > $A/stamp
fi

# 2. resources
res=(-S src/main/res)
libs=()
while read -r name aar; do
  d=$A/exploded/$name
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && libs+=("$d")
done < $A/order.txt
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r $T/aapt
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  "${res[@]}" -J $T/generated-sources/r --extra-packages com.zenvotec.api --output-text-symbols $T/aapt \
  -F $T/aapt/resources.ap_
python3 build/r_classes.py $T/aapt/R.txt $T/generated-sources/r "${libs[@]}"

# 3. the first commit's sources that compile
rm -rf $T/app-src && mkdir -p $T/app-src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') \
  | grep -vxF -f <(grep -v '^#' build/excluded.txt | sed '/^$/d') | while read -r f; do
  mkdir -p "$T/app-src/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/app-src/$f"
done
echo "prepare-android: $(find $T/app-src -type l | wc -l) sources, $((${#res[@]} / 2)) resource dirs"
