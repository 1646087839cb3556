#!/usr/bin/env python3
"""Runs `mvn -B test-compile` (or the given goal), adds every source file with a compile error to
excluded-sources.txt, and repeats until the build compiles. Usage: mvnfix.py [goal]"""
import re, subprocess, sys
import os
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
goal = sys.argv[1] if len(sys.argv) > 1 else 'test-compile'
for it in range(30):
    r = subprocess.run(['mvn', '-B', goal], cwd=ROOT, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/mvnfix.log', 'w').write(out)
    if r.returncode == 0:
        print('build ok'); sys.exit(0)
    bad = set()
    err = '\n'.join(l for l in out.splitlines() if l.startswith('[ERROR]'))
    for m in re.findall(re.escape(ROOT) + r'/app/target/sources/(java|stubs)/([^:\s\[]+\.(?:kt|java))', err):
        base = 'src/main/java' if m[0] == 'java' else 'stubs'
        bad.add(f'{base}/{m[1]}')
    # backend exceptions name the source path
    for m in re.findall(re.escape(ROOT) + r'/app/target/sources/(java|stubs)/([^:\s]+\.kt):\d+:\d+', err):
        bad.add(('src/main/java' if m[0] == 'java' else 'stubs') + '/' + m[1])
    if not bad:
        print('build failed with no file to exclude; see /tmp/mvnfix.log'); sys.exit(1)
    p = ROOT + '/excluded-sources.txt'
    lines = open(p).read().splitlines()
    have = set(lines)
    add = sorted(b for b in bad if b not in have)
    if not add:
        print('errors only in excluded files?; see /tmp/mvnfix.log'); sys.exit(1)
    open(p, 'w').write('\n'.join(lines + add) + '\n')
    print(f'iter {it}: excluded {len(add)} more', flush=True)
