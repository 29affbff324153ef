# Build step run by Maven (antrun, generate-sources): unpacks the aars that
# dependency:copy-dependencies put in target/aar, puts their classes on the
# class path, makes R and the resource package with Debian's aapt, and writes
# the config through which Robolectric finds them.
import glob, os, re, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(target)
aars = os.path.join(target, 'aars')
res_dirs, packages = [], []


def rewrite(path, rules):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = text
    for pattern, repl in rules:
        new = re.sub(pattern, repl, new)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)


# aapt 1 reads no AAPT2-only syntax: rewrite the unpacked copies.
values_rules = [(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>'),
                (r'(<attr) format="[^"]*"( name="android:[^"]*")', r'\1\2')]
layout_rules = [(r'"@id/', '"@+id/')]

for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
    for aar in sorted(glob.glob(os.path.join(target, 'aar', scope, '*', '*.aar'))):
        out = os.path.join(aars, os.path.basename(aar)[:-4])
        done = os.path.join(out, '.done')
        if not os.path.exists(done):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as j:
                        j.extractall(os.path.join(target, classes))
            for xml in glob.glob(os.path.join(out, 'res', 'values*', '*.xml')):
                rewrite(xml, values_rules)
            for xml in glob.glob(os.path.join(out, 'res', 'layout*', '*.xml')):
                rewrite(xml, layout_rules)
            open(done, 'w').close()
        if scope == 'main':
            with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
            if os.path.isdir(os.path.join(out, 'res')):
                res_dirs += ['-S', os.path.join(out, 'res')]

gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(gen, exist_ok=True)
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
apk = os.path.join(target, 'app.ap_')
inputs = [manifest] + [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(base, 'src', 'main', 'res')) for f in fs]
if not os.path.exists(apk) or os.path.getmtime(apk) < max(map(os.path.getmtime, inputs)):
  subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                  '-M', manifest, '-S', os.path.join(base, 'src', 'main', 'res')] + res_dirs +
                 ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen,
                  '--extra-packages', ':'.join(['meldaren.gps.area.measurement'] + sorted(set(packages))),
                  '-F', apk], check=True)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=meldaren.gpsarea.measurement\n'
            % (manifest, apk))
