#!/usr/bin/env python3
"""For `mvn -Pall` only (no kapt there): writes `abstract class Hilt_X : Base()` for each
`@AndroidEntryPoint(Base::class)` / `@HiltAndroidApp(Base::class)` class X in the staged sources,
so that listing what does not compile is not thrown off by the classes that Hilt's processor writes."""
import os, re, sys
src, out = sys.argv[1], sys.argv[2]
for root, _, files in os.walk(src):
    for name in files:
        if not name.endswith('.kt'):
            continue
        text = open(os.path.join(root, name), errors='replace').read()
        pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
        for base, cls in re.findall(r'@(?:AndroidEntryPoint|HiltAndroidApp)\((\w+)::class\)\s*(?:\n\s*@[^\n]*)*\s*class\s+(\w+)\s*:\s*Hilt_\2', text):
            imports = [l for l in re.findall(r'^import\s+[\w.]+', text, re.M) if l.endswith('.' + base)]
            p = pkg.group(1) if pkg else ''
            d = os.path.join(out, *p.split('.'))
            os.makedirs(d, exist_ok=True)
            with open(os.path.join(d, 'Hilt_%s.kt' % cls), 'w') as f:
                f.write(('package %s\n' % p if p else '') + ''.join(i + '\n' for i in imports)
                        + 'abstract class Hilt_%s : %s()\n' % (cls, base))
