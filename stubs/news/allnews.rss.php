<?xml version="1.0" encoding="UTF-8"?>
<!-- Stand-in for the daltaZo news feed (all news), served on this machine: see README -->
<rss version="2.0">
<channel>
<title>daltaZo</title>
<link>http://localhost:8000/</link>
<description>Actualités daltaZo</description>
<item>
<title>Version 1.1 disponible</title>
<link>http://localhost:8000/v11</link>
<pubDate>Mon, 02 Nov 2026 09:00:00 GMT</pubDate>
<description>Calendrier semainier et rappels de rendez-vous.</description>
</item>
<item>
<title>Nouveaux modèles de fiches</title>
<link>http://localhost:8000/fiches</link>
<pubDate>Tue, 01 Sep 2026 09:00:00 GMT</pubDate>
<description>Modèles de certificats prêts à remplir.</description>
</item>
</channel>
</rss>
