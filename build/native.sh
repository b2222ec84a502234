#!/usr/bin/env bash
# Builds the stand-in OCR engine libraries (stubs/native) for the host (x86-64 or Arm) into OUT_DIR,
# so that the tests' java.library.path can point there.  usage: build/native.sh BASE_DIR OUT_DIR
set -euo pipefail
base=${1:-.}; out=${2:-$base/target/native}
java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out"
cc=${CC:-gcc}
flags=(-shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux")
"$cc" "${flags[@]}" -o "$out/libKzshAnalyzer.so" "$base/stubs/native/KzshAnalyzer.c" -lpthread
for lib in Crypto receiptocr ImageUtil KzshAnalyticalEngine; do
  "$cc" "${flags[@]}" -o "$out/lib$lib.so" "$base/stubs/native/placeholder.c"
done
