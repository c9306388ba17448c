#!/usr/bin/env bash
# Unpacks every AAR once (classes to target/aar-classes, res/ to aapt), compiles src/main/res and
# the AARs' res/ with Debian's aapt into one resource apk, writes R for the app, its two in-tree
# modules and each AAR package, and points Robolectric at the apk.
# usage: android-res.sh <basedir> <build dir> <app package>
set -euo pipefail
base="$1"; target="$2"; pkg="$3"
cd "$base"
bash scripts/setup.sh
framework=/usr/share/android-framework-res/framework-res.apk
modules="com.quametor.sdk:com.xiaopo.flying.sticker"

IFS=: read -r -a main_aars <<< "$(cat "$target/aar-main.txt")"
IFS=: read -r -a all_aars <<< "$(cat "$target/aar-all.txt")"

unpack() {   # <aar> -> its folder, unzipped and sanitized once
    local aar="$1" dir
    dir="$target/aar/$(basename "$aar" .aar)"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        if [ -d "$dir/res" ]; then
            # aapt v1 reads neither the newer folders nor a few aapt2-only forms
            find "$dir/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
            find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
                s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
                s{<attr format="[^"]*" (name="android:[^"]+")}{<attr $1}g;
                s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g;
                s{<dimen name="([^"]+)">([0-9.]+%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
                s/\s*<attr name="android:lStar"\s*\/>//g;
            ' {} +
            # android:lStar (API 31) is unknown to the API-29 framework that aapt compiles against
            find "$dir/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's/\s+android:lStar="[^"]*"//g' {} +
            find "$dir/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
        fi
        touch "$dir/.done"
    fi
    echo "$dir"
}

merge_classes() {   # <aar folder> <classes dir>
    local dir="$1" out="$2" jar entry
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -q -o "$jar" -x 'META-INF/services/*' 'META-INF/MANIFEST.MF' -d "$out" 2>/dev/null || [ $? -eq 11 ]
        for entry in $(unzip -Z1 "$jar" 'META-INF/services/*' 2>/dev/null | grep -v '/$' || true); do
            mkdir -p "$out/$(dirname "$entry")"
            unzip -p "$jar" "$entry" >> "$out/$entry"
        done
    done
}

stamp="$target/aar-classes.list"
if [ ! -f "$stamp" ] || ! cmp -s "$stamp" "$target/aar-all.txt"; then
    rm -rf "$target/aar-classes" "$target/aar-test-classes"
    mkdir -p "$target/aar-classes" "$target/aar-test-classes"
    # a test on the joined list, not a pipe: grep -q leaves early and pipefail would see printf's SIGPIPE
    main_list=":$(cat "$target/aar-main.txt"):"
    for aar in "${all_aars[@]}"; do
        [ -n "$aar" ] || continue
        dir=$(unpack "$aar")
        if [[ "$main_list" == *":$aar:"* ]]; then
            merge_classes "$dir" "$target/aar-classes"
        else
            merge_classes "$dir" "$target/aar-test-classes"
        fi
    done
    cp "$target/aar-all.txt" "$stamp"
fi

res_args=(-S src/main/res)
lib_pairs=()
for aar in "${main_aars[@]}"; do
    [ -n "$aar" ] || continue
    dir=$(unpack "$aar")
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        lib_pkg=$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$dir/AndroidManifest.xml")
        lib_pairs+=("$lib_pkg" "$dir/R.txt")
    fi
done
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)

rm -rf "$target/generated-sources/r" "$target/r-txt"
mkdir -p "$target/generated-sources/r" "$target/r-txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$framework" \
    "${res_args[@]}" "${asset_args[@]}" \
    -J "$target/generated-sources/r" --custom-package "$pkg" --extra-packages "$modules" \
    --output-text-symbols "$target/r-txt" \
    -F "$target/resources.ap_"
perl scripts/gen-lib-r.pl "$target/r-txt/R.txt" "$target/generated-sources/r" "${lib_pairs[@]}"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
