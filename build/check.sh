#!/usr/bin/env bash
# Compiles the project into a private build folder (not target/) and prints the compilers' errors, so
# that several people can check their changes at once. When kotlinc fails, javac still reports the
# Java files' errors. Usage: bash build/check.sh
base=$(cd "$(dirname "$0")/.." && pwd)
dir=$(mktemp -d /tmp/check-XXXXXX)
cd "$base" || exit 1
mvn -o -B compile -Dbuild.dir="$dir" > "$dir/mvn.log" 2>&1
grep -E '^\[ERROR\] /|^\[ERROR\] .*(aapt|error:)|^[^[].*error:' "$dir/mvn.log" | sort -u | head -600
if grep -q 'kotlin-maven-plugin.*Compilation failure' "$dir/mvn.log" && [ -d "$dir/classes" ]; then
  cp=$(mvn -o -q dependency:build-classpath -Dmdep.outputFile=/dev/stdout)
  find src/main/java stubs/java "$dir/generated-sources/r" -name '*.java' \
    | grep -vE 'LuckyWheelGemActivity|BuyCreditsActivity|RedeemActivity|OfflinePaymentActivity|fancyquotesmaker/ui/|MyApplication|include/Item[A-Za-z]*Runnable|components/c_2|io/ByteSource' > "$dir/files"
  echo "== javac (Kotlin classes missing, so errors about them are noise) =="
  javac -nowarn -Xmaxerrs 5000 -d "$dir/jc" -cp "$dir/classes:$cp" @"$dir/files" 2>&1 | grep -E '\.java:[0-9]+: error' | sort -u | head -800
fi
rm -rf "$dir"
