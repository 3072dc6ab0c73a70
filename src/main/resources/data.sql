INSERT IGNORE INTO jpa_notification_template (id, type, title, message) VALUES
('2c324ed6-00e2-11ed-b939-0242ac120002', 'EMAIL', 'Confirm your contact', 'Your PayGo verification code is {{code}}.'),
('076b1834-00e3-11ed-b939-0242ac120002', 'EMAIL', 'Reset your password', 'Your PayGo password reset code is {{code}}.'),
('b27681a6-00e2-11ed-b939-0242ac120002', 'EMAIL', 'New login', 'Hello {{recipientName}}, a new login to your PayGo account was made.'),
('c7bf8ae4-00e2-11ed-b939-0242ac120002', 'EMAIL', 'Transaction notification', 'A transaction of {{amount}} was made on your account. Reference: {{reference}}. Narration: {{narration}}.'),
('e089bfae-00e2-11ed-b939-0242ac120002', 'EMAIL', 'Credit alert', 'Your account was credited with {{amount}}. Reference: {{reference}}. Narration: {{narration}}.');
