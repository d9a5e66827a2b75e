#!/usr/bin/env python3
"""Flatten Android (Gradle-style) dependencies into a plain Maven POM.

androidx POMs are written for Gradle: they use exact-version ranges ([1.7.0]) that Maven can't
reconcile, and they point at '-android' AARs without <type>aar</type>. This tool:
  1. collects the graph of tools/aar-spec/pom.xml with `mvn dependency:collect` (POMs only, no artifact
     is downloaded), pinning each artifact whose exact ranges clash to the highest version asked for, and
     then each artifact to the highest version any POM of the graph asks for (as Gradle would), until stable;
  2. writes aar-deps/pom.xml (main closure) and aar-test-deps/pom.xml (test-only closure) listing every
     artifact once, at that version, with the type its own POM's <packaging> gives (aar or jar), with all
     transitive deps excluded, and with one <unzip> per AAR.
Run it when tools/aar-spec/pom.xml changes; commit its output. The build itself needs no Python.
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SPEC = os.path.join(ROOT, 'tools', 'aar-spec', 'pom.xml')
WORK = os.path.join(ROOT, 'tools', 'aar-spec', 'target')
M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((1, int(p), ''))
        else:
            q = p.lower()
            rank = {'alpha': -4, 'beta': -3, 'rc': -2, 'dev': -5}.get(re.sub(r'\d+$', '', q), -1)
            out.append((0, rank, q))
    return out

def vmax(vs): return max(vs, key=vkey)

NS = '{http://maven.apache.org/POM/4.0.0}'
def pom_deps(g, a, v):
    pom = os.path.join(M2, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))
    try: root = ET.parse(pom).getroot()
    except Exception: return []
    out = []
    deps = root.find(NS + 'dependencies')
    for d in (deps if deps is not None else []):
        f = lambda k: (d.find(NS + k).text.strip() if d.find(NS + k) is not None and d.find(NS + k).text else '')
        if f('scope') in ('test', 'provided', 'system') or f('optional') == 'true': continue
        ver = clean(f('version'))
        if not ver or '$' in ver: continue
        out.append((f('groupId'), f('artifactId'), ver))
    return out

def clean(v): return v.strip('[]()').split(',')[0]

def run_tree(pins, pomfile):
    spec = open(SPEC).read()
    dm = ''.join('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s</dependency>\n'
                 % (g, a, v, '' if t == 'jar' else '<type>%s</type>' % t)
                 for (g, a, t), v in sorted(pins.items()))
    spec = spec.replace('<dependencyManagement>\n    <dependencies>', '<dependencyManagement>\n    <dependencies>\n' + dm, 1)
    open(pomfile, 'w').write(spec)
    out = os.path.join(WORK, 'collect.txt')
    if os.path.exists(out): os.remove(out)
    p = subprocess.run(['mvn', '-B', '-f', pomfile, 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:collect',
                        '-DoutputFile=' + out],
                       stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    return p.returncode, p.stdout, (open(out).read() if os.path.exists(out) else '')

# In the graph but not served by any reachable registry (stubs/ stands in where the code needs them), or only an
# aggregating POM whose parts are in the graph themselves: left out of the generated modules.
SKIP = {('androidx.databinding', 'databinding-adapters'), ('androidx.databinding', 'databinding-runtime'),
        ('androidx.databinding', 'databinding-ktx'), ('androidx.dynamicanimation', 'dynamicanimation-ktx'),
        ('com.google.android.exoplayer', 'exoplayer')}

def main():
    os.makedirs(WORK, exist_ok=True)
    pomfile = os.path.join(WORK, 'pom.xml')
    pins = {}
    # versions pinned by hand in the spec's <dependencyManagement> are kept as they are
    fixed = set(re.findall(r'<dependency><groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>[^<]+</version></dependency>',
                           open(SPEC).read().split('<dependencies>\n    <dependency>')[0]))
    for it in range(200):
        rc, log, tree = run_tree(pins, pomfile)
        if rc != 0:
            m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', log)
            if not m:
                sys.stderr.write(log[-4000:]); sys.exit(1)
            ends = [path.split(' -> ')[-1] for path in m.group(1).split(', ')]
            ga = {}
            for e in ends:
                g, a, t, v = e.split(':')[:4]
                ga.setdefault((g, a), []).append(clean(v))
            for (g, a), vs in ga.items():
                for t in ('jar', 'aar'):
                    pins[(g, a, t)] = vmax(vs + [pins.get((g, a, t), '0')])
            print('pin', ga, flush=True)
            continue
        # success: every artifact at the highest version any winner's POM asks for (Gradle-like)
        nodes = {}
        for line in tree.splitlines():
            m = re.match(r'\s+([\w.\-]+):([\w.\-]+):(\w+):(?:[\w.\-]+:)?([^:\s]+):(\w+)', line)
            if not m: continue
            g, a, t, v, scope = m.groups()
            prev = nodes.get((g, a))
            if prev is None:
                nodes[(g, a)] = (v, scope)
            else:
                best = vmax([prev[0], v])
                sc = prev[1] if prev[1] in ('compile', 'runtime') else scope
                nodes[(g, a)] = (best, sc)
        bumped = False
        for (g, a), (v, scope) in list(nodes.items()):
            for dg, da, dv in pom_deps(g, a, v):
                if (dg, da) in nodes and (dg, da) not in fixed and vkey(dv) > vkey(nodes[(dg, da)][0]):
                    for tt in ('jar', 'aar'):
                        pins[(dg, da, tt)] = dv
                    bumped = True
        if bumped:
            print('bumped to highest requested; recollecting', flush=True); continue
        break
    else:
        sys.exit('no convergence')
    groups = {'aar-deps': [], 'aar-test-deps': []}
    unz = {'aar-deps': [], 'aar-test-deps': []}
    for (g, a), (v, scope) in sorted(nodes.items()):
        pom = os.path.join(M2, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))
        pk = 'jar'
        try:
            root = ET.parse(pom).getroot()
            e = root.find('{http://maven.apache.org/POM/4.0.0}packaging')
            if e is not None: pk = e.text.strip()
        except Exception as ex:
            print('warn: no pom for', g, a, v, ex)
        if pk == 'pom' or (g, a) in SKIP: continue
        t = 'aar' if pk == 'aar' else 'jar'
        mod = 'aar-test-deps' if scope == 'test' else 'aar-deps'
        sc = '<scope>provided</scope>' if scope in ('provided', 'system') else ''
        if t == 'aar':
            unz[mod].append('                <unzip src="${settings.localRepository}/%s/%s/%s/%s-%s.aar" dest="${project.build.directory}/aar/%s_%s">'
                            '<patternset includes="classes.jar,libs/*.jar,res/**,assets/**,AndroidManifest.xml,R.txt"/></unzip>'
                            % (g.replace('.', '/'), a, v, a, v, g, a))
        groups[mod].append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s'
                    '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                    % (g, a, v, '' if t == 'jar' else '<type>aar</type>', sc))
    tmpl = open(os.path.join(ROOT, 'tools', 'aar-deps.pom.template')).read()
    for mod, deps in groups.items():
        os.makedirs(os.path.join(ROOT, mod), exist_ok=True)
        out = os.path.join(ROOT, mod, 'pom.xml')
        open(out, 'w').write(tmpl.replace('@ARTIFACT@', mod).replace('<!--DEPENDENCIES-->', '\n'.join(deps))
                                .replace('<!--UNZIPS-->', '\n'.join(unz[mod])))
        print('wrote %s with %d dependencies' % (out, len(deps)))

main()
