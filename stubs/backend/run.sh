#!/usr/bin/env bash
# Starts the backend stand-in: bash stubs/backend/run.sh [port]   (no port = any free port)
# Needs Gson in ~/.m2 (any build of the project fetches it).
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
gson="$(find ~/.m2/repository/com/google/code/gson/gson/2.11.0 -name 'gson-2.11.0.jar' | head -1)"
out="$(mktemp -d)"
javac -d "$out" -cp "$gson" "$here"/com/mibenia/stub/*.java
cd "$here/../.."
exec java -cp "$out:$gson" com.mibenia.stub.BackendServer "${1:-0}"
