#!/usr/bin/env python3
"""Finds the largest set of files (src/main/java + stubs) that compile: compile, drop files with errors,
repeat. Writes /work/main/excluded-sources.txt (header kept) unless --dry. Usage: fixpoint.py [--dry]"""
import os, re, subprocess, sys, shutil
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
def all_files():
    out = []
    for base in ('src/main/java', 'stubs'):
        for dp, _, fs in os.walk(os.path.join(ROOT, base)):
            out += [os.path.relpath(os.path.join(dp, f), ROOT) for f in fs if f.endswith(('.kt', '.java'))]
    return sorted(out)
cur = set(all_files())
if '--from' in sys.argv:
    prev = set(l.strip() for l in open(sys.argv[sys.argv.index('--from') + 1]) if l.strip())
    seen = set(l.strip() for l in open('/tmp/fq-allseen.txt')) if os.path.exists('/tmp/fq-allseen.txt') else set()
    cur = set(f for f in cur if f in prev or f not in seen)
open('/tmp/fq-allseen.txt', 'w').write('\n'.join(all_files()) + '\n')
RDIR = '/tmp/fq-r'
shutil.rmtree(RDIR, ignore_errors=True)
shutil.copytree(ROOT + '/app/target/generated-sources/r', RDIR)
CP = open(ROOT + '/app/target/maincp.txt').read().strip()
PAT = r'^(?:' + re.escape(ROOT) + '/)?((?:src/main/java|stubs)/[^:]+\.(?:kt|java)):\d+(?::\d+)?: error'
def kc(files):
    shutil.rmtree('/tmp/fq-k', ignore_errors=True)
    os.makedirs('/tmp/fq-k')
    args = [ROOT + '/tools/dev/kc.sh', '/tmp/fq-k'] + [os.path.join(ROOT, f) for f in files] + [RDIR]
    r = subprocess.run(args, capture_output=True, text=True, cwd=ROOT)
    txt = r.stdout + r.stderr
    open('/tmp/fq-kc.log', 'w').write(txt)
    open(f'/tmp/fq-kc-{it}.log', 'w').write(txt)
    bad = set(m for m in re.findall(PAT, txt, re.M) if m.endswith('.kt'))
    if not bad and r.returncode != 0:
        bad = set(re.findall(r'^' + re.escape(ROOT) + '/((?:src/main/java|stubs)/[^:]+\.kt):\d+:\d+$', txt, re.M))
    if not bad and r.returncode != 0:
        print('kotlinc failed without a file error; see /tmp/fq-kc.log'); sys.exit(1)
    return bad
def jc(files):
    java = [os.path.join(ROOT, f) for f in files if f.endswith('.java')]
    rj = []
    for dp, _, fs in os.walk(RDIR):
        rj += [os.path.join(dp, f) for f in fs if f.endswith('.java')]
    if not java: return set()
    shutil.rmtree('/tmp/fq-j', ignore_errors=True); os.makedirs('/tmp/fq-j')
    open('/tmp/fq-args', 'w').write('\n'.join(java + rj))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-d', '/tmp/fq-j', '-cp', CP + ':/tmp/fq-k', '@/tmp/fq-args'], capture_output=True, text=True)
    txt = r.stdout + r.stderr
    open('/tmp/fq-jc.log', 'w').write(txt)
    bad = set(m for m in re.findall(PAT, txt, re.M))
    if not bad and r.returncode != 0:
        print('javac failed without a file error; see /tmp/fq-jc.log'); sys.exit(1)
    return bad
it = 0
while True:
    it += 1
    cur = set(f for f in cur if os.path.exists(os.path.join(ROOT, f)))
    bad = kc(sorted(cur))
    cur -= bad
    open('/tmp/fq-cur.txt', 'w').write('\n'.join(sorted(cur)) + '\n')
    print(f'iter {it}: kotlin bad {len(bad)}, left {len(cur)}', flush=True)
    if bad: continue
    jbad = jc(sorted(cur))
    cur -= jbad
    print(f'iter {it}: java bad {len(jbad)}, left {len(cur)}', flush=True)
    if not jbad: break
excl = [f for f in all_files() if f not in cur]
open('/tmp/fq-compiles.txt', 'w').write('\n'.join(sorted(cur)) + '\n')
print(f'compiles: {len(cur)}; excluded: {len(excl)}')
if '--dry' not in sys.argv:
    p = ROOT + '/excluded-sources.txt'
    head = [l for l in open(p) if l.startswith('#')]
    open(p, 'w').write(''.join(head) + '\n'.join(excl) + '\n')
