#!/bin/bash
# Unpacks each AAR that Maven copied to target/aar-files: its res/ and manifest stay in target/aars/NAME for
# the app's aapt step, its classes.jar (and libs/*.jar) go into this module's classes.
set -e
cd "$(dirname "$0")/target"
mkdir -p aars classes
for aar in aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  # SmartRefresh's AARs (refresh-*) still refer to android.support.* classes: they are unpacked
  # jetified, by Jetify.java on the class path that pom.xml hands in as JETIFIER_CP.
  jetify=; case "$name" in refresh-*) jetify=1 ;; esac
  [ -f "aars/$name/.done" ] && { [ -z "$jetify" ] || [ -f "aars/$name/.jetified" ]; } && continue
  rm -rf "aars/$name"; mkdir -p "aars/$name"
  if [ -n "$jetify" ]; then
    java -cp "$JETIFIER_CP" ../Jetify.java "$aar" "aars/$name.aar"
    aar="aars/$name.aar"
    touch "aars/$name/.jetified"
  fi
  (cd "aars/$name" && jar xf "../../$aar")
  for jar in "aars/$name/classes.jar" aars/"$name"/libs/*.jar; do
    [ -f "$jar" ] && (cd classes && jar xf "../$jar")
  done
  # Debian's aapt (v1) reads <item type="id"> but not the newer <id> tag.
  find "aars/$name" -path '*/res/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  # It also wants an id declared before a layout names it with @id/.
  find "aars/$name" -path '*/res/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  touch "aars/$name/.done"
done
# Kotlin finds top-level functions (e.g. lifecycleScope) through the *.kotlin_module files: they stay.
[ -d classes/META-INF ] && find classes/META-INF -type f ! -name '*.kotlin_module' -delete
rm -f classes/module-info.class
