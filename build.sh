#!/bin/sh
set -e
# Unpacks the AARs, makes R and the resource apk, then runs mvn "$@".
mvn -q dependency:copy-dependencies -DincludeTypes=aar -Dmdep.prependGroupId=true
mkdir -p target/classes target/r target/aar
S= P=
for f in target/dependency/*.aar; do
  d=target/aar/$(basename $f .aar)
  unzip -qo $f -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S --extra-packages ${P#:} \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/app.apk
mvn "$@"
