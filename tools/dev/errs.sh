#!/bin/bash
# Compiles the whole tree (src/main/java, stubs, R) with kotlinc, ignoring excluded-sources.txt, and writes
# the errors to ${1:-/tmp/errs-$$.log}. Usage: errs.sh [LOG]
root="$(cd "$(dirname "$0")/../.." && pwd)"
LOG=${1:-/tmp/errs-$$.log}
OUT=$(mktemp -d)
cd "$root"
"$root/tools/dev/kc.sh" "$OUT" src/main/java stubs app/target/generated-sources/r > "$LOG" 2>&1
rm -rf "$OUT"
echo "$(grep -c ': error:' "$LOG") errors in $LOG"
