#!/bin/bash
# Android part of the Maven build (run by exec-maven-plugin in 'initialize'):
# 1. stages src/main/java less build/exclude/*.txt, plus each stubs/<library>/, into target/src (symlinks);
# 2. unpacks the AARs that copy-dependencies put in target/aar, their classes into target/classes (anew each build);
# 3. builds R classes and the resource apk with Debian's aapt; Robolectric reads that apk.
set -e
t=target; here=$(pwd)
rm -rf $t/src $t/classes $t/kotlin-classes; mkdir -p $t/src $t/classes $t/aar-classes
cp -rs "$here/src/main/java/." $t/src/
for d in stubs/*/; do [ -d "$d" ] && [ "$d" != stubs/api-server/ ] && cp -rs "$here/$d." $t/src/; done; true
cat build/exclude/*.txt 2>/dev/null | sed 's/#.*//' | while read -r f; do [ -z "$f" ] || rm -f "$t/src/$f"; done
S=""; P=$(grep -v '^#' build/r-packages.txt | tr '\n' ':')
for a in $t/aar/*.aar; do
  n=$(basename $a .aar); d=$t/aar/$n
  if [ ! -f $t/aar-classes/.$n ]; then
    mkdir -p $d; (cd $d && unzip -qo ../$n.aar)
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/aar-classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    for j in $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $t/aar-classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
    touch $t/aar-classes/.$n
  fi
  # the support library's resources repeat androidx appcompat's; its R classes are made from those
  case $n in *-28.0.0) ;; *) [ -d $d/res ] && S="$S -S $d/res";; esac
  pk=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  # androidx.cardview's R is hand-written in src/main/java
  [ "$pk" = androidx.cardview ] || P="$P$pk:"
done
# every build starts from the libraries' classes alone, so no class of an excluded file stays behind
cp -r $t/aar-classes/. $t/classes/ && rm -f $t/classes/.*-*
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/app.ap_ --extra-packages ${P%:}
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$here/$t/app.ap_
android_custom_package=net.obretro.tv
P
