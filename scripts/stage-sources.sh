#!/usr/bin/env bash
# kotlinc has no excludes: copies src/main/java, less the files in scripts/left-out.txt, to $1.
set -euo pipefail
dest="$1"
rm -rf "$dest"
mkdir -p "$dest"
cp -a src/main/java/. "$dest/"
grep -v '^\s*\(#\|$\)' scripts/left-out.txt | while read -r path _; do
    rm -f "$dest/$path"
done
