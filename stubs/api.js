// Stand-in for the app's API server, which can't be had here. Answers POST /action/tag.php
// (tagid, page) from data.json, per_page apps a page, and serves the images under img/.
// A reply's msg holds "成功" only when the tag has apps on that page.
// Run: node stubs/api.js [port]  (8090 by default, 0 for a free one); it prints the port.
const http = require('http'), fs = require('fs'), path = require('path');
const data = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8'));

const server = http.createServer((req, res) => {
	const base = 'http://' + req.headers.host + '/';
	if (req.method === 'POST' && req.url === '/action/tag.php') {
		let body = '';
		req.on('data', chunk => body += chunk).on('end', () => {
			const form = new URLSearchParams(body), tag = data.tags[form.get('tagid')];
			const page = parseInt(form.get('page'), 10) || 1;
			const apps = tag ? tag.apps.slice((page - 1) * data.per_page, page * data.per_page) : [];
			res.setHeader('Content-Type', 'application/json; charset=utf-8');
			res.end(JSON.stringify(apps.length ? {code: 200, msg: '获取成功', data: {
				tag_data: {title: tag.title, img: base + tag.img},
				tag_app_list: apps.map(app => ({...app, app_logo: base + app.app_logo}))
			}} : {code: 404, msg: '没有数据'}));
		});
	} else if (req.url.startsWith('/img/')) {
		fs.readFile(path.join(__dirname, path.normalize(req.url)), (err, image) => {
			res.statusCode = err ? 404 : 200;
			res.end(err ? '' : image);
		});
	} else {
		res.statusCode = 404;
		res.end();
	}
});
server.listen(+(process.argv[2] || 8090), '127.0.0.1', () => console.log(server.address().port));
