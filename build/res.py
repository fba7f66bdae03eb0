#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt, as the Android build would.

usage: res.py <repo root> <folder of the library .aar files> <app module's target folder>
  - copies each AAR's res/ to target/aar-res/<aar>/ and makes the copies readable by aapt v1
    (aar-res-fix.py);
  - aapt packages src/main/res over them into target/resources.apk and writes R classes for the
    app, com.dalrenia.sdk and each library package into target/generated-sources/r
    (r-styleable-patch.py then puts back the attributes aapt v1 can't declare, and the navigation
    graphs, which aapt v1 takes only as res/xml, get an R.navigation class);
  - writes com/android/tools/test_config.properties into target/test-classes, which tells
    Robolectric where the compiled resources and the manifest are.
Nothing is redone when no input changed since the last run.
"""
import os, re, shutil, subprocess, sys, zipfile

root, aars, target = (os.path.abspath(a) for a in sys.argv[1:4])
here = os.path.dirname(os.path.abspath(__file__))
manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
res = os.path.join(root, 'src/main/res')
assets = os.path.join(root, 'src/main/assets')
apk = os.path.join(target, 'resources.apk')
r_dir = os.path.join(target, 'generated-sources/r')
copies = os.path.join(target, 'aar-res')
framework = '/usr/share/android-framework-res/framework-res.apk'


def newest(*paths):
    t = 0
    for p in paths:
        if os.path.isfile(p):
            t = max(t, os.path.getmtime(p))
        for dp, dn, fn in os.walk(p):
            t = max([t, os.path.getmtime(dp)] + [os.path.getmtime(os.path.join(dp, f)) for f in fn])
    return t


if not (os.path.exists(apk) and os.path.isdir(r_dir)
        and os.path.getmtime(apk) > newest(manifest, res, assets, aars, *(os.path.join(here, f) for f in ('res.py', 'aar-res-fix.py', 'r-styleable-patch.py')))):
    shutil.rmtree(copies, ignore_errors=True)
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    dirs, packages = [], ['com.dalrenia.sdk']
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            m = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8'))
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
            entries = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
            if entries:
                out = os.path.join(copies, name[:-4])
                for e in entries:
                    z.extract(e, out)
                dirs.append(os.path.join(out, 'res'))
    if dirs:
        subprocess.check_call([sys.executable, os.path.join(here, 'aar-res-fix.py'), copies])
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', framework,
           '-F', apk, '-J', r_dir, '--extra-packages', ':'.join(packages)]
    if os.path.isdir(res):
        cmd += ['-S', res]
    for d in dirs:
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if subprocess.call(cmd) != 0:
        if os.path.exists(apk):
            os.remove(apk)
        sys.exit('aapt failed')
    subprocess.check_call([sys.executable, os.path.join(here, 'r-styleable-patch.py'), r_dir])
    # aapt v1 has no navigation resource type: the graphs live in res/xml and the app's R gets a
    # navigation class naming the same resources, as R.navigation.nav_* in the code expects.
    xml_dir = os.path.join(res, 'xml')
    graphs = sorted(f[:-4] for f in (os.listdir(xml_dir) if os.path.isdir(xml_dir) else [])
                    if f.endswith('.xml') and re.search(r'<navigation\b', open(os.path.join(xml_dir, f)).read()))
    app_r = os.path.join(r_dir, 'com/dalrenia/biomobileplus/android/R.java')
    if graphs and os.path.exists(app_r):
        s = open(app_r).read()
        nav = '    public static final class navigation {\n%s    }\n' % ''.join(
            '        public static final int %s = xml.%s;\n' % (g, g) for g in graphs)
        open(app_r, 'w').write(s[:s.rindex('}')] + nav + '}\n')

config = os.path.join(target, 'test-classes/com/android/tools/test_config.properties')
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\n'
            'android_custom_package=com.dalrenia.biomobileplus.android\n' % (apk, manifest))
    if os.path.isdir(assets):
        f.write('android_merged_assets=%s\n' % assets)
