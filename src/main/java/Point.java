/* A basic class to store each pointer's coordinates in a Hashtable */

class Point {
	/**
	 * Fields change in place, so stored points update without re-insertion.
	 */
	int X;
	int Y;

	Point(int X2, int Y2) {
		X = X2;
		Y = Y2;
	}

	int getX() {
		return X;
	}

	int getY() {
		return Y;
	}

	void setX(int X) {
		this.X = X;
	}

	void setY(int Y) {
		this.Y = Y;
	}
}
