#!/bin/bash
# Puts the AARs' classes into target/classes, then has aapt make the R classes and the resource
# package that Robolectric loads.
set -e
t=target
mkdir -p $t/classes $t/r $t/aar
res=() pkgs=()
for aar in $(tr : ' ' < $t/aars.txt); do
  d=$t/aar/$(basename $aar .aar)
  rm -rf $d && unzip -qo $aar -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $t/classes
  [ ! -d $d/res ] || res+=(-S $d/res)
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $(IFS=:; echo "${pkgs[*]}") \
  -J $t/r -F $t/resources.ap_
javac -nowarn -d $t/classes $(find $t/r -name R.java)
