# Run by Maven: AARs to classes, stubs/ to sources, R and r.apk by aapt.
cd target
for a in dependency/*.aar;do unzip -qo $a -d $a.d;unzip -qo $a.d/classes.jar -d classes;done
sed -i 's/<id/<item type="id"/' dependency/*/res/values/values.xml
mkdir -p g;ln -sfn ../../stubs g/s
aapt p -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res `printf " -S %s" dependency/*/res` --extra-packages `grep -hoP 'package="\K[^"]*' dependency/*/AndroidManifest.xml|paste -sd:` -A ../src/main/assets -F r.apk -J g
