<?xml version="1.0" encoding="UTF-8"?>
<!-- Stand-in for the daltaZo news feed (latest news), served on this machine: see README -->
<rss version="2.0">
<channel>
<title>daltaZo</title>
<link>http://localhost:8000/</link>
<description>Dernières actualités daltaZo</description>
<item>
<title>Version 1.1 disponible</title>
<link>http://localhost:8000/v11</link>
<pubDate>Mon, 02 Nov 2026 09:00:00 GMT</pubDate>
<description>Calendrier semainier et rappels de rendez-vous.</description>
</item>
</channel>
</rss>
