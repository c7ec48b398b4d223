#!/bin/sh
# Makes R.java and the resources package from the app's res and every unpacked AAR's res, with
# each AAR's package as an extra package, since the AARs' classes use their own R classes.
# Arguments: project root, folder of unpacked AARs, R output folder, package file, framework-res.apk
set -e
root=$1; aars=$2; gen=$3; out=$4; framework=$5
res="" pkgs=""
for d in "$aars"/*/; do
    [ -d "$d/res" ] && res="$res -S $d/res"
    if [ -s "$d/R.txt" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        case ":$pkgs:" in *":$p:"*) ;; *) pkgs="$pkgs${pkgs:+:}$p" ;; esac
    fi
done
rm -rf "$gen"
mkdir -p "$gen"
assets=""
[ -d "$root/src/main/assets" ] && assets="-A $root/src/main/assets"
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" $res $assets --extra-packages "$pkgs" -I "$framework" -F "$out"
