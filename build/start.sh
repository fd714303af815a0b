#!/bin/bash
# Starts the app as a user would: serves the stand-in ad config (stubs/adconfig) on port 8000 of
# this machine, then launches the launcher activity under Robolectric, which stands in for the
# phone, and follows it to the main screen (src/test/java/loan/emi/calculater/StartApp.java).
set -e
cd "$(dirname "$0")/.."
python3 -m http.server 8000 --bind 127.0.0.1 --directory stubs/adconfig >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=StartApp -Dadconfig.url=http://127.0.0.1:8000/
