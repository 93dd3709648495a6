#!/usr/bin/env bash
# Unpacks the AARs Maven resolved (target/aars.txt) onto the class path and links their resources
# with the app's in one run of aapt; writes R for the app and for each library package, and the
# file that tells Robolectric where the linked resources are.  $1: jetifier's class path.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $GEN

stamp=$( (cat $T/aars.txt pom.xml tools/link-resources.sh src/main/AndroidManifest.xml; \
    find src/main/res src/main/assets -type f 2>/dev/null | sort | xargs cat || true) | md5sum)
if [ -f $T/link.stamp ] && [ "$(cat $T/link.stamp)" = "$stamp" ] && [ -f $T/resources.ap_ ]; then
    exit 0
fi

# Remove what the last run unpacked, so classes of a dropped AAR don't linger.
if [ -f $T/unpacked.list ]; then xargs rm -f < $T/unpacked.list; fi
: > $T/unpacked.list
rm -rf $T/aar $GEN && mkdir -p $T/aar $GEN

RES_DIRS=()
PACKAGES=()
while read -r line; do
    # "group:artifact:aar:version:scope:/path/x.aar" (maybe followed by " -- module ...")
    line=${line%% -- *}
    [[ $line == *:aar:* ]] || continue
    IFS=: read -r group artifact _ version scope file <<< "$(echo $line)"
    dir=$T/aar/$group-$artifact
    mkdir -p $dir
    unzip -qo "$file" -d $dir
    if [[ $group != androidx.* ]] && [ -f $dir/classes.jar ] && unzip -p $dir/classes.jar | grep -ac 'android/support/' > /dev/null; then
        java -cp "$1" tools/Jetify.java "$file" $dir.jetified.aar > /dev/null
        unzip -qo $dir.jetified.aar -d $dir
    fi
    out=$T/classes
    [ "$scope" = test ] && out=$T/test-classes
    for jar in $dir/classes.jar $dir/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -qo "$jar" -x 'META-INF/*' -d $out 2> /dev/null || [ $? = 11 ]
        unzip -Z1 "$jar" | grep -v -e '/$' -e '^META-INF/' | sed "s|^|$out/|" >> $T/unpacked.list
    done
    rm -f $out/module-info.class
    if [ -d $dir/res ] && [ -n "$(ls -A $dir/res)" ]; then
        # aapt v1 rejects three aapt2-isms: <id> tags, format= on android: attrs in styleables
        find $dir/res -path '*values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"[^/>]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<id name="([^"]+)"[^>]*>[^<]*</id>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+")[^/>]*format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
        RES_DIRS+=(-S $dir/res)
    fi
    if [ -f $dir/R.txt ] && [ -s $dir/R.txt ]; then
        PACKAGES+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' $dir/AndroidManifest.xml | head -1):$dir/R.txt")
    fi
done < $T/aars.txt

# aapt v1 wants every id declared before a layout says @id/x.
mkdir -p $T/aar/ids/values
{
    echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $T/aar/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
        sed 's#.*#<item type="id" name="&"/>#'
    echo '</resources>'
} > $T/aar/ids/values/ids.xml

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
mkdir -p $T/rtxt
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S src/main/res "${RES_DIRS[@]}" -S $T/aar/ids "${ASSETS[@]}" -I $FRAMEWORK \
    -J $GEN --output-text-symbols $T/rtxt -F $T/resources.ap_

# R for each library package (and the beauty module's), with only the names it declares.
python3 - $T/rtxt/R.txt $GEN "${PACKAGES[@]}" "cn.rongcloud.beauty:mipmap filter_" <<'EOF'
import os, re, sys
app, gen = sys.argv[1], sys.argv[2]
values = {}
for line in open(app):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    values[(typ, name)] = (kind, value)
for spec in sys.argv[3:]:
    package, names = spec.split(':', 1)
    if os.path.isfile(names):
        wanted = [tuple(l.split(' ', 3)[1:3]) for l in open(names) if l.strip()]
    else:
        wanted = [k for k in values if (k[0] + ' ' + k[1]).startswith(names)]
    types = {}
    for typ, name in wanted:
        if (typ, name) in values:
            types.setdefault(typ, {})[name] = values[(typ, name)]
    out = ['package %s;\n\npublic final class R {' % package]
    for typ in sorted(types):
        out.append('    public static final class %s {' % typ)
        for name, (kind, value) in sorted(types[typ].items()):
            out.append('        public static final %s %s = %s;' % (kind, name, value))
        out.append('    }')
    out.append('}\n')
    path = os.path.join(gen, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    open(os.path.join(path, 'R.java'), 'w').write('\n'.join(out))
EOF

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.bralavel.www
EOF
echo "$stamp" > $T/link.stamp
